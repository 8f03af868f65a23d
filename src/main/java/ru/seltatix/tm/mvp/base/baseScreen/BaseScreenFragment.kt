/*
 * Base for Moxy fragment screens, typed by view and presenter. Subclasses supply the presenter and
 * build their view in provideYourView, to which onCreateView delegates unchanged.
 */
package ru.seltatix.tm.mvp.base.baseScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpAppCompatFragment
import moxy.MvpPresenter
import moxy.MvpView

abstract class BaseScreenFragment<V : MvpView, P : MvpPresenter<V>> : MvpAppCompatFragment() {

    abstract var presenter: P

    abstract fun provideYourView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        provideYourView(inflater, container, savedInstanceState)

    /**
     * The text of the string resource with this name.
     */
    fun getString(name: String): String =
        getString(resources.getIdentifier(name, "string", requireContext().packageName))
}
