/*
 * Shows a dialog where the user enters a discount percentage and picks an availability option,
 * then asks CreateCouponPresenter to create the coupon. Callers use show, which goes through
 * obtainFragment: it either reuses a dialog already registered under the class-name tag or builds
 * a new one with the pharmacy code and expiry time as arguments. onCreate injects the presenter
 * and text watcher. onCreateView then connects the presenter, loads the arguments, inflates the
 * layout and sets up the watcher, which keeps a single trailing "%" in the field. submitPromocode
 * checks the value and forwards it, and dismissDialog closes the dialog and notifies the listener.
 */
package com.fenmetor.livia.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.FragmentManager

import com.antalika.pharmacy.R
import com.fenmetor.livia.BaseApplication
import com.fenmetor.livia.binding.DialogCreateCouponBinding
import com.fenmetor.livia.contract.DialogView
import com.fenmetor.livia.presenter.CreateCouponPresenter
import com.fenmetor.livia.presenter.base.Presenter
import com.fenmetor.livia.utils.KeyboardUtils
import com.fenmetor.livia.utils.Logger
import com.fenmetor.livia.utils.ViewVisibilityUtils
import com.fenmetor.livia.view.dialogs.BaseDialogFragment
import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher

import javax.inject.Inject

class SubmitPromocodeDialog() : BaseDialogFragment(), DialogView {

    /////////////////////////views//////////////////
    private var binding: DialogCreateCouponBinding? = null
    /**
     * Notified after dismissDialog. obtainFragment sets it on every show.
     */
    private var dismissListener: DismissListener? = null

    ///////////////////////Presenters /////////////////////
    @Inject
    @JvmField
    var presentor: CreateCouponPresenter? = null

    override fun getPresenter(): Presenter {
        return presentor!!
    }

    ///////////////////Parameters //////////////////
    private var pharmacyCode: String? = null

    private var expiryTime: String? = null

    ///////////////////Listerns //////////////////
    @Inject
    @JvmField
    var inputTextWatcher: StringTextWatcher? = null

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * Arguments are read only while pharmacyCode is unset. This way, values that obtainFragment
     * assigns directly on a reused instance are not overwritten by the older Bundle.
     */
    private fun loadArguments() {
        if (pharmacyCode == null) {
            pharmacyCode = arguments!!.getString("KEY_PHARAMCY_CODE")
            expiryTime = arguments!!.getString("KEY_EXPIRY_TIME")
        }
    }

    /**
     * Injection fills presentor and inputTextWatcher. onCreateView and getPresenter dereference
     * both with !!, so injection has to happen first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.getAppComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = Dialog(activity!!, R.style.AlertDialogCoupon)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Lets the dialog window take focus so the soft keyboard can show
        dialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getPresenter().setView(this)
        loadArguments()
        binding = DialogCreateCouponBinding.inflate(inflater).also { bind ->
            bind.etDependentsName.requestFocus()
            // Shows the keyboard half a second later. The callback reads binding when it runs, so
            // it stops if the view was destroyed in the meantime.
            bind.etDependentsName.postDelayed({
                val current = binding ?: return@postDelayed
                KeyboardUtils.showKeyboard(
                    current.etDependentsName,
                    activity
                )
            }, 500)
            bind.btnGenerateCoupon.setOnClickListener {
                submitPromocode()
            }
            bind.etDependentsName.addTextChangedListener(inputTextWatcher)
            inputTextWatcher!!.setListener(object : StringTextWatcher.TextChangeListener {
                override fun onTextChanged(inputString: String) {
                    // Any text except an empty field or a lone "%" is rewritten as its digits
                    // followed by one "%". For example, typing 2 into an empty field gives "2%"
                    // with the cursor before the sign, and typing 5 next gives "25%". The hint
                    // then appears, using expiryTime as the number of hours.
                    if (inputString.isNotEmpty() && !(inputString.length == 1 && inputString.contains(
                            "%"
                        ))
                    ) {
                        val tempInput =
                            binding!!.etDependentsName.getText().toString().replace("%", "")
                        Logger.debugObject(this@SubmitPromocodeDialog, tempInput)
                        binding!!.etDependentsName.setText("$tempInput%")
                        binding!!.etDependentsName.setSelection(tempInput.length)
                        ViewVisibilityUtils.show(binding!!.tvCouponDiscription)
                        val coupounStrinf =
                            String.format("This discount coupon will expire \nin %s hours.", expiryTime)
                        binding!!.tvCouponDiscription.setText(coupounStrinf)
                    } else {
                        ViewVisibilityUtils.hide(binding!!.tvCouponDiscription)
                        binding!!.etDependentsName.setText(null)
                    }
                }
            })
        }
        return binding!!.getRootView()
    }

    private fun submitPromocode() {
        val promocode = requireBinding().etDependentsName
        if (!TextUtils.isEmpty(promocode.getText().toString())) {
            // Non-numeric input parses as null and falls back to 0, which fails the 1..99 check.
            // For example, "25%" passes, while "100%" and "%" fail.
            val percentageNUER: Int = promocode.getText().toString().replace("%","").toIntOrNull() ?: 0
            if (!(1..99).contains(percentageNUER)) {
                promocode.setError(getString(R.string.please_enter_valid_discount))
                return
            }
            // 0 when the country option is checked; otherwise 1, including when no option is
            // checked.
            val rdType = if (requireBinding().rgAvailability.getCheckedRadioButtonId() == R.id.rb_country) 0 else 1
            // The stripped text is sent, not the parsed number, so "025%" goes out as "025".
            presentor!!.createCoupon(
                promocode.getText().toString().replace("%",""),
                pharmacyCode,
                rdType
            )
        } else {
            promocode.setError(getString(R.string.please_enter_field))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the delayed keyboard callback finds null and stops instead of touching a
        // destroyed view hierarchy.
        binding = null
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            pharmacyCode: String,
            expiryTime: String,
            onChoseTypeListener: DismissListener
        ) {
            val fragment = obtainFragment(fragmentManager, pharmacyCode, expiryTime, onChoseTypeListener)
            fragment.show(fragmentManager, SubmitPromocodeDialog::class.java.simpleName)
        }

        /**
         * Reuses a dialog already registered under the class-name tag and updates its fields in
         * place; otherwise it creates a new dialog with both values as arguments. Any exception
         * from the lookup or the cast is swallowed and treated as not found.
         */
        private fun obtainFragment(
            fm: FragmentManager,
            pharmacyCode: String?,
            expiryTime: String?,
            onChoseTypeListener: DismissListener?
        ): BaseDialogFragment {
            var fragment: BaseDialogFragment? = null
            try {
                fragment =
                    fm.findFragmentByTag(SubmitPromocodeDialog::class.java.simpleName) as BaseDialogFragment?
            } catch (e: Exception) {

            }
            if (fragment == null) {
                fragment = SubmitPromocodeDialog()
                val args = Bundle(2)
                args.putString("KEY_PHARAMCY_CODE", pharmacyCode)
                args.putString("KEY_EXPIRY_TIME", expiryTime)
                fragment.setArguments(args)
            } else {
                val dialog = fragment as SubmitPromocodeDialog
                dialog.pharmacyCode = pharmacyCode
                dialog.expiryTime = expiryTime
            }
            (fragment as SubmitPromocodeDialog).dismissListener = onChoseTypeListener
            return fragment
        }
    }

    /**
     * Dismisses first, then notifies the listener if one was given.
     */
    override fun dismissDialog() {
        dismiss()
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }

    private fun requireBinding(): DialogCreateCouponBinding {
        return binding!!
    }
}
