/*
 * Opens the sign-picker screen with the grey-theme flag and request code 2122, which
 * SignInfoFragment.onActivityResult matches when the chosen sign returns.
 */
package ru.seltatix.tm.mvp.screens.signinfo

import android.content.Intent
import android.view.View
import ru.seltatix.tm.mvp.screens.choosezodiac.ChooseZodiacActivity

internal class ChooseZodiacAction(private val fragment: SignInfoFragment) : (View?) -> Unit {

    override fun invoke(view: View?) {
        val chooseZodiac = Intent(fragment.context, ChooseZodiacActivity::class.java)
        chooseZodiac.putExtra("GREY_THEME", true)
        fragment.startActivityForResult(chooseZodiac, 2122)
    }

}
