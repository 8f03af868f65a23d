/*
 * Builds its list in code, with no layout, and tints it grey_4 when the caller passes GREY_THEME
 * true. Each label is the string resource whose name equals the enum constant's name.
 */
package ru.seltatix.tm.mvp.screens.choosezodiac

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import ru.seltatix.tm.R
import ru.seltatix.tm.model.Zodiac

/**
 * Lists the twelve signs; picking one returns its constant name in the extra "zodiac".
 */
class ChooseZodiacActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        if (intent.getBooleanExtra("GREY_THEME", false)) {
            list.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_4))
        }
        // GEMINI reads R.string.GEMINI. A constant with no such string gets id 0, and getString
        // throws.
        val names = Zodiac.values().map { getString(resources.getIdentifier(it.name, "string", packageName)) }
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, names)
        // The position maps back through values(), in the same order the labels came from, so
        // tapping row 2 returns "GEMINI".
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(RESULT_OK, Intent().putExtra("zodiac", Zodiac.values()[position].name))
            finish()
        }
        setContentView(list)
    }
}
