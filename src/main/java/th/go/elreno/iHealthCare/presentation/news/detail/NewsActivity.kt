/*
 * Shows one news item in a collapsing-toolbar layout, fetched by the prdnSeqno string from the
 * intent extras. setupViews wires the toolbar and a floating button that clears the task's
 * activities and opens MainActivity. It also adds an app-bar listener that switches the status bar
 * from translucent to opaque, with a title, when the bar is fully collapsed. When the fetch
 * callback delivers a result, the result is bound to the layout and its files fill the list. Its
 * contentPaths go to a NewsImageFragment placed in fragment_container. The collapsed flag is
 * shared between the offset listener and the activity.
 */
package th.go.elreno.iHealthCare.presentation.news.detail

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import app.model.file.TextItemModel
import app.databinding.ActivityHomeBaseBinding
import app.ui.helpers.AppHelpers
import news.ui.MoreDetailAdapter
import news.ui.NewsImageFragment
import news.ui.NewsViewModel
import news.list.NewsListViewModel
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.main.MainActivity
import th.go.elreno.iHealthCare.util.myEnum.Pinup

class NewsActivity : AppCompatActivity() {
    /**
     * Set to true on full collapse and never reset in this class. Once true, every later offset
     * short of full collapse takes the else branch and restores the translucent state.
     */
    private var collapsed = false

    /**
     * onCreate never calls setContentView itself. The layout is set when setupViews first touches
     * binding.
     */
    private val binding: ActivityHomeBaseBinding by lazy {
        DataBindingUtil.setContentView<ActivityHomeBaseBinding>(this, R.layout.activity_news)
    }

    /**
     * The apply block runs once per activity instance, so injection is repeated even when the
     * ViewModel instance is retained.
     */
    private val viewModel: NewsViewModel by lazy {
        ViewModelProviders.of(this).get(NewsViewModel::class.java).apply {
            Application.component.inject(this)
        }
    }
    /**
     * The same adapter instance gets its dataList and context in the fetch callback before it is
     * attached.
     */
    private var adapter: MoreDetailAdapter = MoreDetailAdapter()

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        // A blank title while expanded. The listener restores it when the bar leaves the collapsed
        // state.
        binding.collapsingToolbar.title = " "

        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        binding.floatingButton.setOnClickListener {
            // finishAffinity closes this activity and those below it with the same affinity, so
            // MainActivity starts as the remaining screen.
            finishAffinity()
            startActivity(Intent(this, MainActivity::class.java))
        }

        binding.appBar.addOnOffsetChangedListener(
            object : AppBarLayout.OnOffsetChangedListener {
                // -1 marks "not read yet". The scroll range is cached from the first callback and
                // reused afterwards.
                private var lastScrollRange = -1

                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    if (lastScrollRange == -1) {
                        lastScrollRange = appBarLayout.totalScrollRange
                    }
                    // verticalOffset runs from 0 when expanded down to minus the scroll range when
                    // collapsed. With a range of 300, an offset of -300 sums to 0 and counts as
                    // collapsed.
                    if (lastScrollRange + verticalOffset == 0) {
                        binding.collapsingToolbar.title =
                            "ข่าวสารจากกรมฯ"
                        // The translucent flag is cleared before statusBarColor is set, because
                        // the color does not show while that flag is on.
                        this@NewsActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        this@NewsActivity.window.statusBarColor =
                            this@NewsActivity.getColor(R.color.colorPrimaryDark)
                        collapsed = true
                    } else if (collapsed) {
                        binding.collapsingToolbar.title = " "
                        this@NewsActivity.window.setFlags(
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        )
                    }
                }
            })

        // Posting waits until the coordinator has been laid out, so the button has a size when it
        // is revealed.
        binding.coordinator.post {
            AppHelpers.helper.revealView(binding.floatingButton)
        }

        // Throws if the extras or the key are absent.
        val prdnSeqno: String =
            intent.extras?.getString(NewsListViewModel.prdnSeqnoKey)!!

        // If the response or its result is null, nothing in this block runs and the screen keeps
        // its empty layout.
        viewModel.fetchPrdFileDetails(prdnSeqno) { response ->
            response?.result?.run {
                binding.model = this
                // Only Pinup.Yes changes the caption. Otherwise it keeps the layout's visibility.
                if (binding.model!!.pinup == Pinup.Yes) {
                    binding.captionText.visibility = View.VISIBLE
                }

                // With no files, the whole content section is hidden instead of showing an empty
                // list.
                val contents: List<TextItemModel>? = files?.toList()
                if (contents != null) {
                    with(binding.recyclerView) {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(this@NewsActivity)
                        this@NewsActivity.adapter.dataList = contents
                        this@NewsActivity.adapter.context = this@NewsActivity
                        adapter = this@NewsActivity.adapter
                    }
                } else {
                    with(binding.contentLayout) {
                        visibility = View.GONE
                    }
                }

                // contentPaths goes under the key from NewsViewModel.getImageArrayKey() as the
                // fragment's arguments.
                val bundle = Bundle().apply {
                    putStringArray(
                        NewsViewModel.getImageArrayKey(),
                        contentPaths
                    )
                }

                val fragment = Fragment.instantiate(
                    this@NewsActivity,
                    NewsImageFragment::class.java.name
                )
                fragment.arguments = bundle
                // replace swaps out any fragment already in fragment_container, so a repeated
                // callback does not stack images.
                supportFragmentManager.beginTransaction().run {
                    replace(R.id.fragment_container, fragment)
                    commit()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        // Runs after setupViews because supportActionBar only refers to the toolbar once
        // setSupportActionBar has been called there.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, so non-home items are also reported as handled.
        return true
    }
}
