/*
 * Supplies Moxy with the view state for SignInfoPresenter; each getViewState call builds a new
 * SignInfoView$$State instance.
 */
package ru.seltatix.tm.mvp.screens.signinfo

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by name when a SignInfoPresenter is made.
 */
class `SignInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `SignInfoView$$State`()
}

/**
 * SignInfoView has no commands, so its view state only tracks the attached views.
 */
class `SignInfoView$$State` : MvpViewState<SignInfoView>(), SignInfoView
