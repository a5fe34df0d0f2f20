/*
 * Hosts the onboarding screen. On creation it sets the layout through the lazy binding and places
 * an OnboardingFragment into the fragment container.
 */
package th.go.elreno.iHealthCare.presentation.tutorial

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ActivityTutorialBinding
import app.onboarding.OnboardingFragment
import th.go.elreno.iHealthCare.R

class TutorialActivity : AppCompatActivity(){

    private val binding: ActivityTutorialBinding by lazy {
        DataBindingUtil.setContentView<ActivityTutorialBinding>(this,
                R.layout.activity_tutorial)
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        showTutorialFragment()
    }

    fun showTutorialFragment() {
        // Touching binding forces the lazy setContentView, so fragment_container exists before the
        // transaction targets it.
        binding.also {

            val fragment = Fragment.instantiate(this@TutorialActivity,
                    OnboardingFragment::class.java.name)

            val transaction = supportFragmentManager.beginTransaction()
            // replace removes any fragment already in the container, so repeated calls leave a
            // single onboarding fragment.
            transaction.replace(R.id.fragment_container,fragment)
            // commit is asynchronous, so the fragment appears when the manager runs its pending
            // transactions.
            transaction.commit()

        }
    }

}
