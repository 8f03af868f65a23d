/*
 * A fragment that inflates fragment_simple_text and shows its stored string in the R.id.text view.
 */
package ru.seltatix.tm.mvp.screens.compatibility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.seltatix.tm.R

/**
 * A page of one text. A text set before the view exists is shown once it is created.
 */
class SimpleTextFragment : Fragment() {

    private var text: String? = null

    /**
     * Only stores the text; once the view exists, a caller must also call showText to display it.
     */
    fun setText(text: String) {
        this.text = text
    }

    /**
     * Does nothing before the view exists or when the layout lacks R.id.text; a null text leaves
     * the TextView empty.
     */
    fun showText() {
        view?.findViewById<TextView>(R.id.text)?.text = text
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_simple_text, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showText()
    }
}
