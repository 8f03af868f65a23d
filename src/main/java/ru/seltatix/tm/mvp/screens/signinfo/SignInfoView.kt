/*
 * Moxy view interface for the sign-info screen, declaring no methods.
 */
package ru.seltatix.tm.mvp.screens.signinfo

import moxy.MvpView

interface SignInfoView : MvpView
