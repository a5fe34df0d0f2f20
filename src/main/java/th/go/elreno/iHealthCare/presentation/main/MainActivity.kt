/*
 * Shows the home menu for a signed-in member. On creation it sets up the action bar, copies the
 * stored member ids into a profile request and asks the view model to fetch the full profile. When
 * the profile arrives, it builds menu entries that each start a screen with intent extras, binds
 * the profile to the layout and shows the entries in a two-column grid. The patient field is
 * shared between that fetch callback and the menu click handlers, which read it only when tapped.
 * Header buttons open the change-password dialog or log out.
 */
package th.go.elreno.iHealthCare.presentation.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ActivityMainBinding
import app.model.MemberProfile
import app.model.Permissions
import app.ui.helpers.UserPreferences
import mainmenu.MainViewModel
import mainmenu.MenuAdapter
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.presentation.approval.detail.ApprovalActivity
import th.go.elreno.iHealthCare.presentation.directpay.list.DirectpayListActivity
import th.go.elreno.iHealthCare.presentation.equipment.search.EquipmentSearchActivity
import th.go.elreno.iHealthCare.presentation.family.list.FamilyListActivity
import th.go.elreno.iHealthCare.presentation.hospital.search.HospitalSearchActivity
import th.go.elreno.iHealthCare.presentation.infomation.InfomationActivity
import th.go.elreno.iHealthCare.presentation.medicine.search.DrugSearchActivity
import th.go.elreno.iHealthCare.presentation.news.list.NewsListActivity
import th.go.elreno.iHealthCare.presentation.service.search.ServiceSearchActivity
import th.go.elreno.iHealthCare.presentation.tutorial.TutorialActivity
import th.go.elreno.iHealthCare.presentation.updateaddress.UpdateAddressActivity

class MainActivity : AppCompatActivity() {
    private val adapter = MenuAdapter()
    private val menuItems = ArrayList<Permissions>()
    /**
     * The layout is inflated and set as the content view on the first read of binding: the
     * listener setup in setupViews, or the fetch callback if it runs earlier.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
    }
    /**
     * On first read, the view model is created or reused for this activity and its dependencies
     * are injected through the application component.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(MainViewModel::class.java)
                .also { Application.component.inject(it) }
    }

    private var patient = MemberProfile()
    /**
     * Both ids are read from preferences once, when the activity object is constructed, so
     * Application.appContext must already be set by then.
     */
    private val userId = UserPreferences.getPid(Application.appContext)
    private val userKey = UserPreferences.getPpid(Application.appContext)
    /**
     * The same search type goes into the profile request and into the extras for the approval and
     * family screens.
     */
    private val searchType = "A"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        title = " สวัสดิการรักษาพยาบาลข้าราชการ"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_cgd_logo_white)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // The fetch starts before the header listeners are attached; the menu appears only when
        // the callback delivers a profile.
        loadPatient()

        binding.searchButton.setOnClickListener {
            viewModel.showChangePasswordDialog(this, userId)
        }

        binding.actionButton.setOnClickListener {
            // The view model returns to login only after the log-out completes.
            viewModel.logout {
                viewModel.returnToLogin(this)
            }
        }
    }

    /**
     * menuItems is only appended to, never cleared. With ownProfile true it holds 11 entries,
     * otherwise 10.
     */
    private fun buildMenu(ownProfile: Boolean) {
        menuItems.add(Permissions("I0001", "สิทธิตนเอง",
                { startActivity(Intent(this, ApprovalActivity::class.java).apply {
                    putExtra(MainViewModel.Keys.userId, userId)
                    putExtra(MainViewModel.Keys.userKey, userKey)
                    putExtra(MainViewModel.Keys.flagBenefit, patient.flagBenefit)
                    putExtra(MainViewModel.Keys.refPid, patient.refPid)
                    putExtra(MainViewModel.Keys.refPpid, patient.refPpid)
                    putExtra(MainViewModel.Keys.searchType, searchType)
                    putExtra(MainViewModel.Keys.benefitName, patient.benefitName)
                    putExtra(MainViewModel.Keys.causeName, patient.causeName)
                    putExtra(MainViewModel.Keys.tabRelationSeqno, patient.tabRelationSeqno)
                    // The extra is added only when the value is non-null, converted to Long, so
                    // the receiver finds no extra at all in the null case.
                    patient.welNotBenefitSeqno?.let {
                        putExtra(MainViewModel.Keys.welNotBenefitSeqno, it.toLong())
                    }
                }) }, { R.drawable.ic_user }, { R.color.color_profile }, false))

        if(ownProfile) {
            menuItems.add(Permissions("I0002", "สิทธิครอบครัว",
                    {
                        startActivity(Intent(this, FamilyListActivity::class.java).apply {
                            putExtra(MainViewModel.Keys.refPid, userId)
                            putExtra(MainViewModel.Keys.refPpid, userKey)
                            putExtra(MainViewModel.Keys.searchType, searchType)
                        })
                    }, { R.drawable.ic_users }, { R.color.color_users }, false))
        }

        menuItems.add(Permissions("I0002", "การใช้สิทธิจ่ายตรง",
                { startActivity(Intent(this, DirectpayListActivity::class.java).apply {
                    putExtra(MainViewModel.Keys.refPid, userId)
                    putExtra(MainViewModel.Keys.refPpid, userKey)
                }) }, { R.drawable.ic_card }, { R.color.color_card }, false))

        menuItems.add(Permissions("I0002", "ประวัติรับยา",
                { startActivity(Intent(this, DrugSearchActivity::class.java).apply {
                    putExtra(MainViewModel.Keys.refPid, userId)
                    putExtra(MainViewModel.Keys.refPpid, userKey)
                }) }, { R.drawable.ic_menu_medicine }, { R.color.color_med_history }, false))

        menuItems.add(Permissions("I0004", "สถานพยาบาลที่เข้าร่วม",
                { startActivity(Intent(this, HospitalSearchActivity::class.java)) }, { R.drawable.ic_hospital }, { R.color.color_hospital }, false))

        menuItems.add(Permissions("I0005", "อัตราค่าบริการ",
                { startActivity(Intent(this, ServiceSearchActivity::class.java)) }, { R.drawable.ic_charity }, { R.color.color_pay_rates }, false))

        menuItems.add(Permissions("I0006", "อวัยวะเทียม/อุปกรณ์",
                { startActivity(Intent(this, EquipmentSearchActivity::class.java)) }, { R.drawable.body }, { R.color.color_body }, false))

        menuItems.add(Permissions("I0007", "บันทึกปรับปรุงที่อยู่", {
            startActivity(Intent(this, UpdateAddressActivity::class.java))
        }, { R.drawable.ic_edit_profile }, { R.color.color_edit_profile }, false))

        menuItems.add(Permissions("I0008", "ข่าวสารจากกรมฯ",
                { startActivity(Intent(this, NewsListActivity::class.java)) }, { R.drawable.ic_megaphone }, { R.color.color_news }, false))

        menuItems.add(Permissions("I0009", "วิธีใช้งาน",
                { startActivity(Intent(this, TutorialActivity::class.java)) }, { R.drawable.ic_search }, { R.color.color_how_to_use }, false))

        menuItems.add(Permissions("I0009", "ติดต่อกรมบัญชีกลาง",
                { startActivity(Intent(this, InfomationActivity::class.java)) }, { R.drawable.ic_icon_information }, { R.color.color_information }, false))
    }

    fun loadPatient() {
        patient.currentStatus = searchType
        patient.pid = userId
        patient.ppid = userKey
        // With no stored id, nothing is fetched, and no menu, layout manager or adapter is set up.
        if (patient.pid.isNullOrEmpty()) return

        viewModel.fetchProfile(patient, action = {
            if (it != null) {
                // The profile counts as the member's own when pid equals refPid, which adds the
                // family entry. buildMenu can run before patient is reassigned because its lambdas
                // read patient only on click.
                buildMenu(it.pid == it.refPid)

                patient = it
                binding.patient = it

                val recyclerView = binding.menuRecyclerView
                val layoutManager = GridLayoutManager(this, 2)
                // With an odd item count, the last item spans both columns
                if (menuItems.size % 2 != 0) {
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (position == menuItems.size - 1) 2 else 1
                        }
                    }
                }
                recyclerView.layoutManager = layoutManager

                // The span lookup is sized from the full menuItems list, while the adapter
                // receives only the entries whose statusMenu is false.
                adapter.setItems(menuItems.filter { !it.statusMenu })
                recyclerView.adapter = adapter
            }
        })
    }
}
