/*
 * Shows the detail of one approval record. onCreate enables the up arrow and calls
 * observeApproval, which copies the intent extras into approvalModel and passes it to the view
 * model's observe. The callback binds the returned object and hides cards and views based on the
 * IS_SELF extra, the FLAG_BENEFIT extra and the result's benefit. If the result is null, it swaps
 * in a no-data layout instead.
 */
package th.go.elreno.iHealthCare.presentation.approval.detail

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import approval.ApprovalExtras
import app.databinding.HospitalActivityBindingBase
import app.model.MemberProfile
import personnel.PersonnelViewModel
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.util.myEnum.Benefit

class ApprovalActivity : AppCompatActivity() {
    /**
     * Lazy, so setContentView for this layout runs only when the observe callback first reads
     * binding; a null result sets the no-data layout without ever inflating this one.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<HospitalActivityBindingBase>(this, R.layout.activity_personnel)
    }

    private val viewModel by lazy {
        // Inside apply, this refers to the view model, so the component injects into it once, on
        // first access.
        ViewModelProviders.of(this).get(PersonnelViewModel::class.java).apply {
            Application.component.inject(this)
        }
    }

    private val approvalModel = MemberProfile()

    private fun loadIntentExtras() {
        val extras = intent.extras
        approvalModel.pid = extras?.getString(ApprovalExtras.PID)
        approvalModel.ppid = extras?.getString(ApprovalExtras.PPID)
        approvalModel.flagBenefit = extras?.getString(ApprovalExtras.FLAG_BENEFIT)

        approvalModel.refPid = extras?.getString(ApprovalExtras.REF_PID)
        approvalModel.refPpid = extras?.getString(ApprovalExtras.REF_PPID)

        approvalModel.currentStatus = extras?.getString(ApprovalExtras.CURRENT_STATUS)

        // A missing key gives 0; only a missing extras bundle leaves the field null.
        approvalModel.welNotBenefitSeqno = extras?.getLong(ApprovalExtras.WEL_NOT_BENEFIT_SEQNO,0)
        approvalModel.benefitName = extras?.getString(ApprovalExtras.BENEFIT_NAME)
    }

    private fun observeApproval() {

        title="สิทธิตนเอง"
        // Must run before observe, because approvalModel is the query object passed to it.
        loadIntentExtras()
        viewModel.observe(approvalModel) {
            if (it != null) {
                binding.viewModel = it
                // "1" hides the second section, any other value hides the workplace
                if (intent.extras?.getString(ApprovalExtras.IS_SELF).equals("1")) {
                    binding.subtitleText.visibility = View.GONE
                    binding.cardThree.visibility = View.GONE
                } else {
                    binding.textSixteen.visibility = View.GONE
                    binding.textSeventeen.visibility = View.GONE
                    binding.imageEleven.visibility = View.GONE
                }
                if (intent.extras?.getString(ApprovalExtras.FLAG_BENEFIT) == Benefit.NotRights.value) {
                    // For a not-rights flag, the cause name from the intent replaces the fetched
                    // one whenever the two differ.
                    if (binding.viewModel?.causeName != intent.extras?.getString(ApprovalExtras.CAUSE_NAME))
                        binding.viewModel?.causeName = intent.extras?.getString(ApprovalExtras.CAUSE_NAME)
                }

                // Rights hides the second card, and also hides the whole content when there is no
                // cause; any other benefit hides the first and third cards and the subtitle.
                if (it.benefit == Benefit.Rights) {
                    binding.cardTwo.visibility = View.GONE
                    if (it.causeName == null) {
                        binding.contentLayout.visibility = View.GONE
                    }
                } else {
                    binding.cardOne.visibility = View.GONE
                    binding.subtitleText.visibility = View.GONE
                    binding.cardThree.visibility = View.GONE
                }
            } else {
                setContentView(R.layout.no_data_item)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportActionBar != null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        observeApproval()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // Returns true for every item, so all menu selections count as handled.
        return true
    }
}
