/*
 * Shows the user's saved zodiac sign, with its image and attributes, above a four-tab pager of
 * descriptive texts. The sign comes from the presenter's prefs when the view is created; the
 * picker can later replace it. initViews fills the header first, then builds the pager, then fills
 * the tab texts. A sign chosen in the picker reaches onActivityResult under request code 2122,
 * which redraws both parts. zodiacMy is the shared state that both paths read.
 */
package ru.seltatix.tm.mvp.screens.signinfo

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import com.google.android.material.tabs.TabLayout
import me.pelmetia.extension.setLightStatusBar
import me.pelmetia.extension.setStatusBarColor
import ru.seltatix.tm.R
import ru.seltatix.tm.model.Zodiac
import ru.seltatix.tm.mvp.base.baseScreen.BaseScreenFragment
import ru.seltatix.tm.mvp.screens.compatibility.SimpleTextFragment
import ru.seltatix.tm.ui.adapter.viewPager.BaseViewPagerAdapter

class SignInfoFragment : BaseScreenFragment<SignInfoView, SignInfoPresenter>(), SignInfoView {

    @InjectPresenter
    override lateinit var presenter: SignInfoPresenter

    /**
     * Sign now on screen: taken from prefs at start and replaced by the picker's result. While it
     * is null, the header keeps its layout defaults and the tabs show sign 1.
     */
    private var zodiacMy: Zodiac? = null

    @ProvidePresenter
    fun providePresenter() = SignInfoPresenter()

    /**
     * Kept in a field because refreshText reads the tab fragments back from it after each sign
     * change.
     */
    var adapter: BaseViewPagerAdapter? = null

    override fun provideYourView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_sign_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setStatusBarColor(R.color.grey_4)
        activity?.setLightStatusBar()
        // The host activity's drawer is closed as this screen opens, and the toolbar's navigation
        // button opens it again.
        activity?.findViewById<DrawerLayout>(R.id.drawerLayout)?.closeDrawer(Gravity.LEFT, true)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.findViewById<DrawerLayout>(R.id.drawerLayout)?.openDrawer(Gravity.LEFT)
        }
        // Tapping the sign title starts the picker for a result, not a plain navigation.
        requireView().findViewById<TextView>(R.id.zodiacChoose).setOnClickListener(ChooseZodiacAction(this)::invoke)
        initViews()
    }

    private fun initViews() {
        zodiacMy = presenter.prefs.getMyZodiac()
        setCenterImageAndText(zodiacMy)
        initViewPager()
    }

    private fun setCenterImageAndText(zod: Zodiac?) {
        zod?.run { requireView().findViewById<ImageView>(R.id.zodiacImage).setImageResource(image) }
        // The title is built from the string resource whose id is the sign's name property.
        zod?.run { requireView().findViewById<TextView>(R.id.zodiacChoose).text = Zodiac.getTitle(getString(name)) }

        // Each attribute text is fetched from the sign with the current context.
        zod?.run {
            requireView().findViewById<TextView>(R.id.elementTV).text = zod.getElement(requireContext())
            requireView().findViewById<TextView>(R.id.planetTV).text = zod.getPlanet(requireContext())
            requireView().findViewById<TextView>(R.id.stoneTV).text = zod.getStone(requireContext())
            requireView().findViewById<TextView>(R.id.colorTV).text = zod.getColor(requireContext())
            requireView().findViewById<TextView>(R.id.numbersTV).text = zod.getNumbers(requireContext())
            requireView().findViewById<TextView>(R.id.dateTV).text = zod.getDate(requireContext())
        }
    }

    private fun initViewPager() {
        // These titles label the tabs in order, so they should match the four fragments added
        // below.
        val titles = resources.getStringArray(R.array.tabs_sign_info)

        adapter = BaseViewPagerAdapter(childFragmentManager)
        val fragment1 = SimpleTextFragment()
        val fragment2 = SimpleTextFragment()
        val fragment3 = SimpleTextFragment()
        val fragment4 = SimpleTextFragment()

        adapter?.setTabTitles(titles)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // refreshText reads these four fragments back by index 0 to 3 and casts each one to
        // SimpleTextFragment.
        adapter?.fragments = listOf(fragment1, fragment2, fragment3, fragment4)
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))

        refreshText()
    }

    private fun refreshText() {
        // With no sign chosen the texts of sign 1 are shown.
        val numberId = zodiacMy?.number ?: 1
        try {
            val name = "sign_info_$numberId"
            // The string is found by name, e.g. number 5 gives "sign_info_5". An unknown name
            // yields id 0, so getString throws and the catch below handles it.
            val identifier = resources.getIdentifier(name, "string", context?.packageName)
            // Texts sit at odd positions of the "|"-split string, which needs at least eight
            // parts. For example, "a|b|c|d|e|f|g|h" gives the tabs b, d, f and h.
            val info = getString(identifier).split("|")

            val fragment1 = adapter?.getItem(0) as SimpleTextFragment
            val fragment2 = adapter?.getItem(1) as SimpleTextFragment
            val fragment3 = adapter?.getItem(2) as SimpleTextFragment
            val fragment4 = adapter?.getItem(3) as SimpleTextFragment

            fragment1.setText(info[1])
            fragment1.showText()
            fragment2.setText(info[3])
            fragment2.showText()
            fragment3.setText(info[5])
            fragment3.showText()
            fragment4.setText(info[7])
            fragment4.showText()

        } catch (e: Exception) {
            // A missing resource, a string that is too short or a failed cast only logs here, so
            // the tabs keep their old text.
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the picker's request code is handled; a result with no data leaves the screen
            // unchanged.
            2122 -> {
                data?.let {
                    val zodiac = it.getStringExtra("zodiac")
                    // The extra must hold the exact constant name of a Zodiac value.
                    zodiacMy = Zodiac.valueOf(zodiac)
                    setCenterImageAndText(zodiacMy)
                    refreshText()
                }
            }
        }
    }

}
