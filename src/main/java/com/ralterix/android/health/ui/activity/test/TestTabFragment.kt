/*
 * Shows blood pressure and blood sugar test pages in a ViewPager2 under a custom tab header. The
 * header's underlines and description button follow the selected page. initView builds the pages
 * and adapter and listens for page changes, and initData wires the header clicks. Both paths end
 * in updateTabIndicator. When the injected channel equals "003", only the blood pressure page is
 * created and the indicator logic is skipped.
 */
package com.ralterix.android.health.ui.activity.test

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider
import com.ralterix.android.health.databinding.FragmentTestTabBinding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.ui.fragment.BloodSugarTestFragment
import config.ChannelHolder
import common.ViewExtensions.hide
import common.ViewExtensions.setInvisible
import common.ViewExtensions.setOnClick
import common.ViewExtensions.show
import org.koin.android.ext.android.inject

class TestTabFragment: BaseFragment() {

    private lateinit var mDataBinding: FragmentTestTabBinding

    val secondTabIndex = 1
    /**
     * Set to the new position on each onPageSelected.
     */
    var currentPage: Int = 0
    /**
     * Both channel checks cast this holder to VasdollyChannelProvider, so the injected instance
     * must be of that type.
     */
    private val channelProvider: ChannelHolder by inject()
    companion object {
        private const val FIRST_TAB_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mDataBinding = FragmentTestTabBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun initView() {
        //Viewpage2配置适配器修改预加载的数量
        val pages = arrayListOf(
            BloodPressureTestNewFragment(),
            BloodSugarTestFragment(),
        )

        // Swaps in a single-page list and hides the second tab and the first underline, so the
        // header cannot switch pages.
        if((channelProvider as VasdollyChannelProvider).getChannel() == "003") {
            mDataBinding.mustPsAny.hide()
            mDataBinding.mustPbLineAny.setInvisible()
            val temp = arrayListOf(
                BloodPressureTestNewFragment(),
            )
            pages.clear()
            pages.addAll(temp)
        }

        val pagerSize = pages.size
        // Using the page count as the limit keeps every page alive, for example 2 pages gives a
        // limit of 2; the count is never zero here.
        mDataBinding.viewPager.offscreenPageLimit = pagerSize
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                // Passes onlyCurrent as true because the pager is already on this page.
                updateTabIndicator(position == FIRST_TAB_INDEX, true)
            }
        })
    }

    override fun initData() {
        mDataBinding.mustPbAny.setOnClick {
            updateTabIndicator(true, false)
        }
        mDataBinding.mustPsAny.setOnClick {
            updateTabIndicator(false, false)
        }
        mDataBinding.mustDescAny.setOnClick {
            startActivity(Intent(activity, TestHistoryActivity::class.java))
        }
    }

    override fun loadData() {
    }

    fun updateTabIndicator(isFirstTab: Boolean, onlyCurrent: Boolean) {
        if((channelProvider as VasdollyChannelProvider).getChannel() == "003") {
            return
        }

        // Clears all three header views first, so exactly one underline is visible afterwards.
        mDataBinding.mustPbLineAny.setInvisible()
        mDataBinding.mustPsLineAny.setInvisible()
        mDataBinding.mustDescAny.hide()

        if (isFirstTab) {
            mDataBinding.mustPbLineAny.show()
            mDataBinding.mustDescAny.show()
            // setCurrentItem fires onPageSelected, which calls back in with onlyCurrent true, so
            // the chain stops there.
            if (!onlyCurrent) mDataBinding.viewPager.setCurrentItem(FIRST_TAB_INDEX, true)
        } else {
            mDataBinding.mustPsLineAny.show()
            if (!onlyCurrent) mDataBinding.viewPager.setCurrentItem(secondTabIndex, true)
        }
    }

}
