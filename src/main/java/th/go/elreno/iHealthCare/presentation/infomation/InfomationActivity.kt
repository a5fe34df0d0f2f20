/*
 * Builds a contact screen whose rows open a social page through AppHelpers or open the phone
 * dialer with a preset number, and whose home image closes the screen. Nothing calls back into
 * this class: each row acts on its own when tapped, and only the tap listeners set in onCreate
 * connect the layout to these actions.
 */
package th.go.elreno.iHealthCare.presentation.infomation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityInformationBinding
import app.ui.helpers.AppHelpers
import th.go.elreno.iHealthCare.R

class InfomationActivity : AppCompatActivity() {

    private val binding: ActivityInformationBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_information)
    }
    private val lineId = "000000000000000"

    private val phoneNumber = "+6620000001"

    private val hotlinePhone = "+6620000002"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here is its first access, so this line inflates the layout and sets it
        // as the content view before any listener is attached.
        binding.let {
            it.facebookLayout.setOnClickListener {
                AppHelpers.helper.openFacebookPage(this, lineId)
            }
            it.homeImage.setOnClickListener {
                finish()
            }
            it.rawLayout.setOnClickListener {
                // ACTION_DIAL only fills the number into the dialer and leaves placing the call to
                // the user. The raw, data and price rows all dial phoneNumber, and only the medic
                // row uses hotlinePhone.
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber}")).also {
                    startActivity(it)
                }
            }
            it.medicLayout.setOnClickListener {
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:${hotlinePhone}")).also {
                    startActivity(it)
                }
            }
            it.dataLayout.setOnClickListener {
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber}")).also {
                    startActivity(it)
                }
            }
            it.priceLayout.setOnClickListener {
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber}")).also {
                    startActivity(it)
                }
            }
        }
    }
}
