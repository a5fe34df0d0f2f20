/*
 * Password-reset form with the same flow as registration. Once idCardInput holds exactly 13
 * characters, the view model checks the ID. A match stores its result as rType on the
 * MemberProfile held in the binding's viewModel variable, and a miss replaces that profile and
 * shows an alert. The submit button requires rType and a passing validateInput, then sends the
 * profile through submitResetPassword and finishes after the user confirms the returned message.
 * The layout is inflated lazily the first time setupViews reads the binding.
 */
package th.go.elreno.iHealthCare.presentation.resetPassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.ActivityRegisterBinding
import app.ui.helpers.AppHelpers
import app.model.MemberProfile
import app.resetpassword.ResetPasswordViewModel
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R

@Suppress("PropertyName", "PrivatePropertyName")
class ResetPasswordActivity : AppCompatActivity() {

    private val binding: ActivityRegisterBinding by lazy {
        DataBindingUtil.setContentView<ActivityRegisterBinding>(this, R.layout.activity_resetpassword)
    }
    /**
     * The view model is scoped to the activity by ViewModelProviders and is injected through
     * Application.component when it is first read in each activity instance.
     */
    private val viewModel: ResetPasswordViewModel by lazy {
        ViewModelProviders
            .of(this)
            .get(ResetPasswordViewModel::class.java)
            .also {
                Application
                    .component
                    .inject(it)
            }
    }

    fun setupViews() {
        // It is reassigned when a lookup fails, so it tracks the profile currently bound.
        var person = MemberProfile()
        binding.viewModel = person
        // initBinding receives the binding after its viewModel variable has been set.
        viewModel.initBinding(binding)
        // Returning false keeps the event unconsumed, so the field's default touch handling still
        // follows onBirthdateTouch.
        binding.clearableField.setOnTouchListener(View.OnTouchListener { v, event ->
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
                    // For example, pasting a 13-character ID into an empty field fires one check,
                    // and typing it fires only on the 13th character; any other length skips the
                    // check.
                    viewModelOf(this@ResetPasswordActivity).checkExistingId(s.toString()) {
                        if (it != null) {
                            // A success stores only it.result, and the other profile fields keep
                            // what the user typed.
                            bindingOf(this@ResetPasswordActivity).viewModel?.rType = it.result
                        } else {
                            // A miss clears rType on the old profile, then binds a new
                            // MemberProfile, so values typed for the unknown ID are dropped.
                            bindingOf(this@ResetPasswordActivity).viewModel?.rType = null
                            person = MemberProfile()
                            bindingOf(this@ResetPasswordActivity).viewModel = person
                            AppHelpers
                                .helper
                                .showAlert(
                                    getString(R.string.alert),
                                    getString(R.string.no_content)
                                )

                        }
                    }
                }
            }
        }
        // The lookup watcher is attached to idCardInput only.
        binding.idCardInput.addTextChangedListener(textWatcher)

        binding.submitButton.setOnClickListener {
            // An rType set by a successful check is the gate; without it, the no_content alert is
            // shown instead of validating.
            if (bindingOf(this).viewModel?.rType != null) {
                if (viewModelOf(this).validateInput(
                        this,
                        bindingOf(this).viewModel!!
                    )
                ) {
                    // birthDate is set on the object returned by copy(), and that object, not the
                    // bound one, is passed to submitResetPassword.
                    val submitted = bindingOf(this).viewModel!!
                        .copy()
                        .apply {
                            birthDate = AppHelpers
                                .helper
                                .formatIsoDate(
                                    bindingOf(this@ResetPasswordActivity)
                                        .viewModel!!
                                        .benefitSeqno
                                )
                        }
                    viewModelOf(this)
                        .submitResetPassword(submitted) {
                            AppHelpers
                                .helper
                                .showConfirm(
                                    null,
                                    it!!.message
                                ) {
                                    // The activity closes only from the confirm callback, after
                                    // the user has answered.
                                    finish()
                                }
                        }
                }
            } else {
                AppHelpers
                    .helper
                    .showAlert(
                        getString(R.string.alert),
                        getString(R.string.no_content)
                    )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        title = "ขอรหัสผ่านใหม่"

        setupViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            finish()

        // Every item is reported as handled, and only home also finishes the screen.
        return true
    }

    companion object {

        private fun bindingOf(activity: ResetPasswordActivity): ActivityRegisterBinding {
            return activity.binding
        }

        private fun viewModelOf(activity: ResetPasswordActivity): ResetPasswordViewModel {
            return activity.viewModel
        }
    }
}
