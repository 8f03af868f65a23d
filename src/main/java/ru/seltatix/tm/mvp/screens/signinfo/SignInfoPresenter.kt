/*
 * Moxy presenter for the sign-info screen; it reads the preferences repository from DaggerUtils
 * when constructed, so App must have set the component first.
 */
package ru.seltatix.tm.mvp.screens.signinfo

import moxy.MvpPresenter
import ru.seltatix.tm.di.DaggerUtils

class SignInfoPresenter : MvpPresenter<SignInfoView>() {

    val prefs = DaggerUtils.appComponent.providePreferencesRepository()
}
