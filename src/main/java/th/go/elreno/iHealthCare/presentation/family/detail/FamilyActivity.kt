/*
 * Shows a member's family benefit details, identified by pid, ppid and current status taken from
 * the intent. loadFamily copies those extras into a MemberProfile and passes it to the view model.
 * The callback then picks which cards to show. A null profile replaces the whole screen with a
 * no-data layout. A non-null profile binds the detail layout, shows the set of cards that fits the
 * benefit kind, and wires a home button.
 */
package th.go.elreno.iHealthCare.presentation.family.detail

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.ActivityFamilyBinding
import extras.IntentKeys
import familydetail.FamilyViewModel
import app.ui.helpers.AppHelpers
import app.model.MemberProfile
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.main.MainActivity
import th.go.elreno.iHealthCare.util.myEnum.Benefit

class FamilyActivity : AppCompatActivity() {

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityFamilyBinding>(this, R.layout.activity_family)
    }

    private val viewModel by lazy {
        ViewModelProviders.of(this)[FamilyViewModel::class.java].apply {
            Application.component.injectFamily(this)
        }
    }

    /**
     * Serves only as the request for the load. Each field stays null when its extra is absent.
     */
    private val family = MemberProfile()

    private fun loadFamily(){
        title = "สิทธิครอบครัว"
        val bundle = intent.extras
        family.pid =  bundle?.getString(IntentKeys.PID)
        family.ppid = bundle?.getString(IntentKeys.PPID)
        family.currentStatus = bundle?.getString(IntentKeys.CURRENT_STATUS)

        viewModel.load(family){ profile->
            if(profile!= null){
                binding.detail = profile
                // Rights holders see the detail cards, and the cause row is hidden when there is
                // no cause name. Any other benefit value hides the detail, title2 and rdetail
                // views instead.
                if (profile.benefit == Benefit.Rights) {
                    binding.cvActivityfamilyNodetail.visibility = View.GONE
                    if (profile.causeName == null) binding.layoutActivityfamilyCauseNameBenefit.visibility = View.GONE
                } else {
                    binding.cvActivityfamilyDetail.visibility = View.GONE
                    binding.title2.visibility = View.GONE
                    binding.cvActivityfamilyRdetail.visibility = View.GONE
                }
                binding!!.floatingHome.setOnClickListener {
                    // finishAffinity closes this task's activities in the same affinity, so
                    // MainActivity starts as a fresh home rather than stacking on top.
                    finishAffinity()
                    startActivity(Intent(this, MainActivity::class.java))
                }
                // Posting defers the reveal until after the layout pass, so the button has its
                // size and position when it animates.
                binding!!.rootLayout.post {
                    AppHelpers.helper.revealView(binding!!.floatingHome)
                }
            }else setContentView(R.layout.no_data_item)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadFamily()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }
}
