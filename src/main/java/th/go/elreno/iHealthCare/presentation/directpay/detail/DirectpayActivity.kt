/*
 * Displays a person's direct-pay history. onCreate reads the id, date range and hospital name from
 * the intent and calls loadDirectpay. That method records them in params, runs the view model's
 * search and, in its callback, flattens the returned date groups into one list, binds the summary
 * and wires the search button. The button opens DirectpaySearchActivity pre-filled from params,
 * and an OK result with request code 1 reloads with the returned values after a 500 ms delay.
 */
package th.go.elreno.iHealthCare.presentation.directpay.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityDirectpayDetailBinding
import app.directpay.DirectpayAdapter
import app.directpay.DirectpayViewModel
import directpaylist.DirectpayListExtras
import directpaysearch.DirectpaySearchExtras
import app.model.Admission
import app.model.ListItem
import app.model.Summary
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.directpay.search.DirectpaySearchActivity

class DirectpayActivity : AppCompatActivity() {

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityDirectpayDetailBinding>(this, R.layout.activity_directpay_detail)
    }

    private val viewModel by lazy {
        ViewModelProviders.of(this).get(DirectpayViewModel::class.java).apply {
            Application.component.inject(this)
        }
    }

    private val adapter = DirectpayAdapter()

    /**
     * Holds the last query so the search button can pre-fill the search screen; search itself
     * receives a fresh Admission built from the same four values.
     */
    private val params = Admission()

    private var fullName: String? = null

    private fun loadDirectpay(id: String?, startDate: String?, endDate: String?, hospName: String?) {
        params.apply {
            setId(id)
            setStartDate(startDate)
            setEndDate(endDate)
            setHospName(hospName)
        }
        viewModel.search(Admission(id, startDate, endDate, hospName)) {
            // Rebuilt on every callback, so each search replaces the list instead of adding to it.
            var itemLists = mutableListOf<ListItem>()

            // One header row per date group, followed by its transactions
            it?.dateGroups?.let { dateGroups ->
                for (history in dateGroups) {
                    // Each group and its transactionDate must be non-null here; a group with no
                    // details adds just this header row.
                    itemLists.add(
                            ListItem(
                                    history!!.transactionDate!!
                            )
                    )
                    history.transactionDetails?.let { details ->
                        for (item in details) {
                            itemLists.add(ListItem(item!!))
                        }
                    }
                }
            }
            // A null result still binds an empty Summary, and the name read in onCreate is copied
            // onto whichever object is bound.
            binding!!.viewModel = it ?: Summary()
            binding!!.viewModel?.fullName = fullName
            // A null total counts as 0.0, so only a negative amount such as -150.0 turns red; zero
            // and positive totals are shown in gray.
            if ((binding!!.viewModel?.sumTransAmt ?: 0.0) < 0) {
                binding.totalText.setTextColor(ContextCompat.getColor(this, R.color.red))
            }else{
                binding.totalText.setTextColor(ContextCompat.getColor(this, R.color.material_gray_900))
            }
            // The layout manager and adapter are set again on each load, reusing the single
            // adapter instance with the new list.
            binding!!.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@DirectpayActivity)
                adapter = this@DirectpayActivity.adapter.apply {
                    context = this@DirectpayActivity
                    dataList = itemLists
                }
            }

            // params is read at click time, so after a reload the search screen opens with the
            // latest query.
            binding.searchButton.setOnClickListener {
                val searchIntent = Intent(this, DirectpaySearchActivity::class.java).apply{
                    putExtra(DirectpaySearchExtras.ID,params.id)
                    putExtra(DirectpaySearchExtras.HOSP_NAME,params.hospName)
                    putExtra(DirectpaySearchExtras.START_DATE,params.startDate)
                    putExtra(DirectpaySearchExtras.END_DATE,params.endDate)
                }
                // Request code 1 must match the check in onActivityResult, or the returned search
                // is ignored.
                startActivityForResult(searchIntent, 1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1){
            if(resultCode == Activity.RESULT_OK){
                // Handler() posts to the calling thread's looper; a null data intent makes all
                // four values null, and the reload runs with them.
                Handler().postDelayed({
                    val id = data?.getStringExtra(DirectpaySearchExtras.ID)
                    val startDate = data?.getStringExtra(DirectpaySearchExtras.START_DATE)
                    val endDate = data?.getStringExtra(DirectpaySearchExtras.END_DATE)
                    val hospName = data?.getStringExtra(DirectpaySearchExtras.HOSP_NAME)
                    loadDirectpay(id, startDate, endDate, hospName)
                }, 500)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportActionBar != null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        title = "ผู้ใช้สิทธิเบิกจ่ายตรงย้อนหลัง"

        // The name comes from a list-screen key, while the query values use the search-screen
        // keys.
        fullName = intent.extras?.getString(DirectpayListExtras.FULL_NAME)
        val id = intent.extras?.getString(DirectpaySearchExtras.ID)
        val startDate = intent.extras?.getString(DirectpaySearchExtras.START_DATE)
        val endDate = intent.extras?.getString(DirectpaySearchExtras.END_DATE)
        val hospName = intent.extras?.getString(DirectpaySearchExtras.HOSP_NAME)
        loadDirectpay(id, startDate, endDate, hospName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // Every item is reported as handled, not only the home arrow.
        return true
    }
}
