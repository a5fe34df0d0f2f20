/*
 * Stateless helpers shared across the UI, all kept in one companion object: input validators,
 * number and date formatting, dialogs, external intents and a reveal animation. Dialog helpers
 * that take no Context build on Application.appContext and swallow any exception, so a dialog that
 * cannot be shown simply does not appear. Date helpers pass epoch milliseconds in and out, and a
 * null input returns an empty string or the current time. No method keeps state between calls, so
 * they can be called in any order.
 */
package app.ui.helpers

import android.animation.Animator
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import org.joda.time.DateTime
import org.joda.time.chrono.BuddhistChronology
import org.joda.time.format.DateTimeFormat
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.R
import th.go.elreno.iHealthCare.util.TouchImageView
import app.model.TransactionDetail
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.regex.Pattern

class AppHelpers {
    companion object helper {
        /**
         * With a null transaction every field shows empty except the payer, which falls back to
         * "-". Any inflate or view lookup failure is swallowed, and then no dialog appears.
         */
        fun showDirectPayDetail(context: Context, transaction: TransactionDetail?) {
            try {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogLayout: View =
                    inflater.inflate(R.layout.dialog_directpay_detail, null, false)

                val useTime: TextView = dialogLayout.findViewById(R.id.txt_dialogdirectpay_usetime)
                val nameType: TextView = dialogLayout.findViewById(R.id.txt_dialogdirectpay_type)
                val namePayer: TextView = dialogLayout.findViewById(R.id.txt_dialogdirectpay_admin)
                val card: TextView = dialogLayout.findViewById(R.id.txt_dialogdirectpay_card)

                useTime.text = transaction?.transactionTime
                nameType.text = transaction?.typePaidDesc
                namePayer.text = transaction?.parentCus ?: "-"
                card.text = transaction?.ref3

                val builder = AlertDialog.Builder(context)
                builder.setView(dialogLayout)
                builder.create()
                builder.show()
            } catch (ignored: Exception) {

            }
        }

        fun isNumeric(value: String?): Boolean {
            if(value == null || value.isEmpty()) return false

            // Anchored at both ends, so find() succeeds only when every character is a digit:
            // "123" is true, "12a" is false.
            val expression = "^[0-9]+$"
            val pattern: Pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
            return pattern.matcher(value).find()
        }

        fun isValidPassword(value: String?): Boolean {
            if(value == null || value.isEmpty()) return false

            // The lookaheads need a digit and a letter, then an alphanumeric run followed by 7 to
            // 20 characters up to the end. For "abc12345" the run takes "a" and ".{7,20}" takes
            // the remaining 7, so the result is true. find() is not anchored at the start, so the
            // match may begin anywhere.
            val expression = "(?=.*[0-9])(?=.*[a-zA-Z])([a-zA-Z0-9]+).{7,20}$"
            val pattern: Pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
            return pattern.matcher(value).find()
        }

        fun isValidEmail(value: String?): Boolean {
            if(value == null || value.isEmpty()) return false

            val expression = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$"
            val pattern: Pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
            return pattern.matcher(value).find()
        }

        // 13-digit ID whose last digit is a mod-11 check digit over the first 12
        fun isValidThaiId(value: String?): Boolean {
            if(value == null || value.isEmpty() || value.length != 13) return false

            // Weights run from 13 down to 2 over the first 12 digits. For "1234567890121" the sum
            // is 352, 352 % 11 = 0, and (11 - 0) % 10 = 1, which matches the last digit. A
            // non-digit among the first 12 makes toInt() throw.
            var sum = 0
            for (i in 0..11) {
                sum += value[i].toString().toInt() * (13 - i)
            }
            val mod = sum % 11
            val checkSum = (11 - mod) % 10
            val digitChar = value[12]
            val digit = digitChar.code - '0'.code

            return digit == checkSum
        }

        @JvmStatic
        fun formatAmount(price : Double?) : String {
            // Uses the default locale, so the decimal separator follows the device, and always
            // prints two decimals: 3.456 becomes "3.46".
            return String.format("%.2f", price)
        }

        @JvmStatic
        fun formatPrice(price: Double?): String = formatAmount(price)

        fun formatBuddhistDate(value: Long?): String {
            if(value == null) return ""

            val formatDate = DateTimeFormat.forPattern("dd/MM/yyyy")
            // The Buddhist calendar adds 543 to the Gregorian year, so an instant in 2020 prints
            // as year 2563, in the default time zone.
            return formatDate.print(DateTime(value).withChronology(BuddhistChronology.getInstance()))
        }
        fun formatIsoDate(value: Long?): String {
            if(value == null) return ""

            val formatDate = DateTimeFormat.forPattern("yyyy-MM-dd")
            return formatDate.print(DateTime(value))
        }

        fun showListDialog(listener: SearchDialogFragment.ItemChoiceListener, dataList: LinkedHashMap<String, String>, title: String, manager: FragmentManager, tag: String) {
            SearchDialogFragment().initialize(listener, dataList, title).show(manager, tag)
        }

        /**
         * Calendar.add clamps the day to the target month, so March 31 minus 1 month gives the
         * last day of February. A negative count moves forward.
         */
        fun minusMonths(d: Date, months: Int): Date {
            val cal = Calendar.getInstance()
            cal.time = d
            cal.add(Calendar.MONTH, -months)
            return Date(cal.timeInMillis)
        }

        fun toDate(value: Long?): Date {
            // A null input gives the current time, not an epoch-zero date.
            if(value == null) return Date()

            return Date(value)
        }

        /**
         * Returns the dialog unshown and not cancelable, so the caller must show and dismiss it.
         */
        fun createLoadingDialog() : ProgressDialog {
            val progress = ProgressDialog(Application.appContext)
            progress.setMessage("กรุณารอสักครู่")
            progress.isIndeterminate = false
            progress.setCancelable(false)

            return progress
        }

        fun showImageDialog(context: Context, part: String) {
            val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) // Full screen dialog
            dialog.setContentView(R.layout.dialog_imageview)

            // The image base comes from a system property with a fixed default, and part is
            // appended as-is. The same drawable is used while loading and on failure.
            val apiUrl = System.getProperty("ihealthcare.mediaUrl", "https://images.example/ImageBucket/") + part
            val options = RequestOptions().placeholder(R.drawable.empty_image).error(R.drawable.empty_image)
            val glideBuilder = Glide.with(context).load(apiUrl).apply(options)

            val photoView: TouchImageView = dialog.findViewById(R.id.image_view_dialog)
            glideBuilder.into(photoView)

            val btnClose: View = dialog.findViewById(R.id.close_imageview_dialog)
            btnClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }

        fun isNetworkAvailable(): Boolean {
            val cm = Application.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return cm?.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
        }

        fun showAlert(title:String?, message:String?) {
            try {
                // Not cancelable, so the dialog closes only through its single button.
                val builder = AlertDialog.Builder(Application.appContext)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setPositiveButton("ตกลง") { dialog, which ->
                    dialog.dismiss()
                }
                builder.setCancelable(false)
                builder.create()
                builder.show()
            } catch (ignored : Exception) {

            }
        }

        fun showConfirm(title:String?, message:String?, callback: () -> Unit) {
            try {
                val builder = AlertDialog.Builder(Application.appContext)
                builder.setTitle(title)
                builder.setMessage(message)
                // The callback runs before dismiss, and this is the only button, so confirming is
                // the only way out.
                builder.setPositiveButton("ตกลง") { dialog, which ->
                    callback()
                    dialog.dismiss()
                }
                builder.setCancelable(false)
                builder.create()
                builder.show()
            } catch (ignored : Exception) {

            }
        }

        /**
         * Same behaviour as showConfirm, under another name.
         */
        fun showMessageDialog(title: String?, message: String?, callback: () -> Unit) = showConfirm(title, message, callback)

        fun showSubmitConfirm(title:String?, message:String?, callback: () -> Unit, submit: String) {
            try {
                val builder = AlertDialog.Builder(Application.appContext)
                builder.setTitle(title)
                builder.setMessage(message)
                // Only the submit button runs the callback. The negative button just closes the
                // dialog.
                builder.setPositiveButton(submit) { dialog, which ->
                    callback()
                    dialog.dismiss()
                }
                builder.setNegativeButton("ยกเลิก") { dialog, which ->
                    dialog.dismiss()
                }
                builder.setCancelable(false)
                builder.create()
                builder.show()
            } catch (ignored : Exception) {

            }
        }

        fun openFacebookPage(context: Context, pageID: String) {
            try {
                // First tries the app-specific scheme. If no app handles it, the exception falls
                // through to the web page, which is opened without a history entry. A failure in
                // the fallback is not caught.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/$pageID")))
            } catch (e: Exception) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/$pageID/"))
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                context.startActivity(intent)
            }
        }

        fun revealView(view: View) {
            try {
                val cx: Int = view.width / 2
                val cy: Int = view.height / 2
                // The radius reaches the corners from the centre: a 200x100 view gives cx 100, cy
                // 50 and a radius of about 111.8.
                val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
                val anim: Animator =
                    ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, finalRadius)
                // Made visible only after the animator is created, so if creation throws, the view
                // keeps its old visibility.
                view.visibility = View.VISIBLE
                anim.start()
            } catch (ignored: Exception) {
            }
        }

        fun parseDate(value : String?) : Long? {
            if(value == null || value == "") return null

            // The result is midnight in the local time zone. Text that does not parse throws a
            // ParseException to the caller.
            val date = SimpleDateFormat("yyyy-MM-dd").parse(value)
            return date!!.time
        }

        fun openPdfInChrome(context: Context, part: String) {
            try {
                // Wraps the path in a web document viewer and limits the intent to Chrome. If
                // Chrome cannot start it, an alert is shown instead.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://drive.google.com/viewerng/viewer?embedded=true&url=$part"))
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                intent.setPackage("com.android.chrome")
                context.startActivity(intent)
            } catch (e : Exception) {
                showAlert(context.getString(R.string.alert), context.getString(R.string.can_not_open_pdf))
            }
        }


        @JvmStatic
        fun dashIfBlank(value: String?): String {
            // Null, empty and whitespace-only values all become "-". Anything else is returned
            // unchanged.
            return if (value.isNullOrBlank()) "-" else value
        }

        @JvmStatic
        fun valueOrDash(value: String?): String = dashIfBlank(value)
    }
}
