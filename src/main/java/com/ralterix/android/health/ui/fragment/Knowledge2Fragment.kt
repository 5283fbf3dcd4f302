/*
 * Builds a knowledge screen from a three-column grid of type tabs, a ViewPager2 holding three
 * KnowledgeTypeListFragment pages, an image banner and a feed ad. The pager drives the grid: each
 * page change calls selectType on the shared mTypeAdapter, so the highlighted tab follows the
 * visible page. The grid's contents come from viewModel.typeList. The banner, its indicator and
 * the ad container are looked up by id and skipped when the layout lacks them.
 */
package com.ralterix.android.health.ui.fragment

import ad.load.AdLoader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.FragmentKnowledge2Binding
import com.ralterix.android.health.ui.BaseFragment
import com.ralterix.android.health.veiwmodel.KnowledgeViewModel
import com.ralterix.android.health.views.ViewPagerFragmentAdapter
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.Indicator
import org.koin.androidx.viewmodel.ext.android.viewModel

class Knowledge2Fragment : BaseFragment() {

    private lateinit var mDataBinding: FragmentKnowledge2Binding

    private val viewModel: KnowledgeViewModel by viewModel()
    /**
     * Created on first use in initView and kept for the fragment's life, so the grid and the page
     * callback share one instance and its isSelect flags.
     */
    private val mTypeAdapter by lazy {
        KnowledgeTypeAdapter(R.layout.item_knowledge_type, mutableListOf())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = FragmentKnowledge2Binding.inflate(inflater, container, false)
        return mDataBinding.root
    }
    override fun initView() {
        mDataBinding.recyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = mTypeAdapter
            // Which tab starts highlighted depends only on the isSelect flags already set on the
            // items in typeList.
            mTypeAdapter.setList(viewModel.typeList)
        }

        mDataBinding.viewPager.run {
            adapter = ViewPagerFragmentAdapter(
                this@Knowledge2Fragment,
                listOf(
                    KnowledgeTypeListFragment.newInstance(0),
                    KnowledgeTypeListFragment.newInstance(1),
                    KnowledgeTypeListFragment.newInstance(2)
                )
            )
            // Page positions 0 to 2 are passed straight to selectType, so they must line up with
            // indexes in typeList; a list shorter than the page count would throw there.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mTypeAdapter.selectType(position)
                }
            })
        }

        mDataBinding.root.findViewById<Banner<Int, BannerImageAdapter<Int>>>(R.id.banner)?.run {
            // The banner items are drawable resource ids, which coil's load accepts directly in
            // onBindView.
            setAdapter(object : BannerImageAdapter<Int>(listOf(R.drawable.image_banner_1, R.drawable.image_banner_2, R.drawable.image_banner_3)) {
                override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                    holder.imageView.load(data)
                }
            }).setOnBannerListener { _, _ ->

            }.addBannerLifecycleObserver(viewLifecycleOwner)
                .setBannerGalleryEffect(24, 10, 1f)
                .setIndicator(mDataBinding.root.findViewById<View>(R.id.indicator) as Indicator?, false)
        }
    }

    override fun loadData() {
        // The ad request is made only when the layout contains ad_container; otherwise loadData
        // does nothing.
        mDataBinding.root.findViewById<ViewGroup?>(R.id.ad_container)?.let { container ->
            AdLoader.loadFeedAdDefault(requireActivity(), container, null, 28)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initObservers() {}
}
