/*
 * Registration form: typing a 13-character ID into idCardEdit triggers a lookup through the view
 * model. A found record sets rType on the bound MemberProfile, while a miss resets the form and
 * shows an alert. Submit is accepted only when rType is set and validateForm passes; the profile
 * is then sent through submitPersonnel, and the activity finishes once the user answers the
 * returned message. The binding is inflated lazily on its first use in setupViews and holds the
 * profile as the state shared by the watcher and the submit button.
 */
package th.go.elreno.iHealthCare.presentation.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.PersonEditBindingBase
import app.ui.helpers.AppHelpers
import app.model.MemberProfile
import app.register.RegisterViewModel
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R

@Suppress("PropertyName", "PrivatePropertyName")
class RegisterActivity : AppCompatActivity() {

    private val binding: PersonEditBindingBase by lazy {
        DataBindingUtil.setContentView<PersonEditBindingBase>(this, R.layout.activity_register)
    }
    private val viewModel: RegisterViewModel by lazy {
        ViewModelProviders
            .of(this)
            .get(RegisterViewModel::class.java)
            .also {
                Application
                    .component
                    .inject(it)
            }
    }

    fun setupViews() {
        // This is a var because a failed lookup replaces it with a fresh MemberProfile, which is
        // then bound in its place.
        var person = MemberProfile()
        binding.person = person
        viewModel.setBinding(binding)
        // The listener returns false, which leaves the touch unconsumed, so the view's own
        // handling still runs after onBirthdateTouch.
        binding.clearEdit.setOnTouchListener(View.OnTouchListener { v, event ->
            viewModelOf(this).onBirthdateTouch(this, event)
            false
        })
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Look the person up once the full 13-character ID has been typed
                if (s.length == 13) {
                    // Runs on each change whose resulting text is exactly 13 characters. Typing
                    // the 13th character, or deleting back from 14 to 13, both trigger a lookup,
                    // while 12 or 14 characters do not.
                    viewModelOf(this@RegisterActivity).queryById(s.toString()) {
                        if (it != null) {
                            // Only rType changes, so fields the user already filled in stay in the
                            // form.
                            bindingOf(this@RegisterActivity).person?.rType = it.result
                        } else {
                            // rType is cleared on the old profile first, then the profile is
                            // replaced by a new MemberProfile, dropping the values entered for the
                            // unknown ID.
                            bindingOf(this@RegisterActivity).person?.rType = null
                            person = MemberProfile()
                            bindingOf(this@RegisterActivity).person = person
                            AppHelpers
                                .helper
                                .showAlert(
                                    getString(R.string.alert),
                                    getString(R.string.no_content_register)
                                )

                        }
                    }
                }
            }
        }
        binding.idCardEdit.addTextChangedListener(textWatcher)

        binding.submitButton.setOnClickListener {
            // A non-null rType is the only sign that the current ID was found; otherwise the same
            // alert as for a failed lookup is shown.
            if (bindingOf(this).person?.rType != null) {
                if (viewModelOf(this).validateForm(
                        this,
                        bindingOf(this).person!!
                    )
                ) {
                    // birthDate is set on the object returned by copy(), and that object, not the
                    // one read by the binding, is what gets submitted.
                    val submitted = bindingOf(this).person!!
                        .copy()
                        .apply {
                            birthDate = AppHelpers
                                .helper
                                .formatIsoDate(
                                    bindingOf(this@RegisterActivity)
                                        .person!!
                                        .benefitSeqno
                                )
                        }
                    viewModelOf(this)
                        .submitPersonnel(submitted) {
                            AppHelpers
                                .helper
                                .showConfirm(
                                    null,
                                    it!!.message
                                ) {
                                    // finish runs from the confirm dialog's callback, so the
                                    // screen stays open until the user answers the returned
                                    // message.
                                    finish()
                                }
                        }
                }
            } else {
                AppHelpers
                    .helper
                    .showAlert(
                        getString(R.string.alert),
                        getString(R.string.no_content_register)
                    )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = "ลงทะเบียนเข้าใช้งานระบบ"

        setupViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            finish()

        return true
    }

    companion object {

        private fun bindingOf(activity: RegisterActivity): PersonEditBindingBase {
            return activity.binding
        }

        private fun viewModelOf(activity: RegisterActivity): RegisterViewModel {
            return activity.viewModel
        }
    }
}
