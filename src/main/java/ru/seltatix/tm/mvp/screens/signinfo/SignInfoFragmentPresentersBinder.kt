/*
 * Tells Moxy how to fill the fragment's presenter field. Its single PresenterField, named
 * "presenter" with a null tag, gets its instance from the fragment's providePresenter, and bind
 * then stores that instance back into the fragment.
 */
package ru.seltatix.tm.mvp.screens.signinfo

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SignInfoFragment$$PresentersBinder` : PresenterBinder<SignInfoFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SignInfoFragment>> {
        return mutableListOf<PresenterField<in SignInfoFragment>>(presenterBinder())
    }

    inner class presenterBinder : PresenterField<SignInfoFragment>(
        "presenter",
        null,
        SignInfoPresenter::class.java
    ) {
        override fun bind(fragment: SignInfoFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as SignInfoPresenter
        }

        override fun providePresenter(fragment: SignInfoFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
