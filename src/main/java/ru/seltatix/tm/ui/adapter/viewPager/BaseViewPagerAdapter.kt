/*
 * A FragmentPagerAdapter over a replaceable list of page fragments, with optional tab titles; only
 * the current page is resumed. getItem returns the list's own instances, so the same fragment
 * comes back for a position until the list is replaced.
 */
package ru.seltatix.tm.ui.adapter.viewPager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Setting the pages tells the pager, which may already hold this adapter.
     */
    var fragments: List<Fragment> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var tabTitles: Array<String> = emptyArray()

    /**
     * Unlike fragments, setting titles does not notify the pager, so set them before the
     * fragments.
     */
    fun setTabTitles(titles: Array<String>) {
        tabTitles = titles
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * A missing title gives null instead of throwing; three titles for four pages leaves page 3
     * untitled.
     */
    override fun getPageTitle(position: Int): CharSequence? = tabTitles.getOrNull(position)
}
