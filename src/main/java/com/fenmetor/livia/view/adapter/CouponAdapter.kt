/*
 * Lists coupons in a RecyclerView and shows each coupon's code, dates, use count and status.
 * Active coupons also get a live countdown to expiry. BaseRecyclerAdapter calls getLayoutRes,
 * createViewHolder and bindViewHolder, and each holder's bindCoupon fills the card. A holder owns
 * at most one CountDownTimer at a time. The timer is cancelled whenever the holder is rebound or
 * its view detaches, and it restarts through bindCoupon when the view reattaches. While the timer
 * runs, it saves the remaining seconds back into the Coupon, so a restart picks up where the
 * countdown left off.
 */
package com.fenmetor.livia.view.adapter

import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.antalika.pharmacy.R
import com.fenmetor.livia.binding.CouponCardBinding
import com.fenmetor.livia.presenter.model.coupons.Coupon
import com.fenmetor.livia.utils.DateUtils
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter.ItemActionListener

import java.text.DecimalFormat

/**
 * [RecyclerView.Adapter] that can display a [Coupon].
 */
class CouponAdapter(
    listener: ItemActionListener<Coupon>?,
    private val icon: Drawable?
) : BaseRecyclerAdapter<Coupon, CouponAdapter.CouponViewHolder>(listener) {

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.recycler_item_coupon
    }

    override fun createViewHolder(
        itemView: View,
        viewType: Int
    ): CouponViewHolder {
        return CouponViewHolder(itemView, listener, icon)
    }

    override fun bindViewHolder(
        holder: CouponViewHolder?,
        position: Int,
        viewType: Int
    ) {
        holder?.bindCoupon(getItem(position))
    }

    class CouponViewHolder(
        itemView: View,
        listener: ItemActionListener<Coupon>?,
        private val icon: Drawable?
    ) : RecyclerView.ViewHolder(itemView) {

        private var binding = CouponCardBinding.bind(itemView)

        /**
         * expiryTimer is the running countdown for the bound coupon. timerPaused records that a
         * detach cancelled the timer, so the next attach restarts it.
         */
        private var expiryTimer: CountDownTimer? = null
        private var coupon: Coupon? = null
        private var timerPaused = false

        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (timerPaused) {
                        timerPaused = false
                        coupon?.let { bindCoupon(it) }
                    }
                }

                // Stops the countdown while the view is off screen. onTick has already saved the
                // remaining seconds into the coupon, so the rebind on attach continues from that
                // point.
                override fun onViewDetachedFromWindow(v: View) {
                    if (expiryTimer != null) {
                        expiryTimer!!.cancel()
                        timerPaused = true
                    }
                }
            })
            itemView.setClickable(true)
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Reports whichever coupon is bound when the click happens, with both extra
                    // arguments null.
                    listener?.onItemAction(
                        coupon,
                        null,
                        null
                    )
                }
            })
        }

        /**
         * Pads the text with three spaces and draws the icon over the middle one (index 1 to 2),
         * which leaves a space on each side. The icon must be non-null here.
         */
        private fun prependIcon(text: String): Spanned? {
            val ss = SpannableString("   $text")
            val imageSpan =
                ImageSpan(
                    icon!!,
                    DynamicDrawableSpan.ALIGN_BOTTOM
                )
            ss.setSpan(imageSpan, 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return ss
        }

        /**
         * Splits milliseconds into hours, minutes and seconds, each padded to at least two digits.
         * For example, 3,725,000 ms gives 1 h, the remaining 125,000 ms gives 2 min, and the last
         * 5,000 ms gives 5 s, so the result is "01:02:05". Hours have no cap, so 100 h prints as
         * "100".
         */
        private fun formatDuration(duration: Long): String {
            var duration = duration
            val hours: Long = duration / (1000 * 60 * 60)
            duration -= hours * 1000 * 60 * 60
            val minutes: Long = duration / (60 * 1000)
            duration -= minutes * 1000 * 60
            val seconds: Long = duration / 1000
            val format = DecimalFormat("00")
            return "${format.format(hours)}:${format.format(minutes)}:" +
                    format.format(seconds)
        }

        /**
         * Holders are reused, so each bind cancels any earlier timer before it sets the new
         * coupon's status and countdown. A null coupon throws at the first field access.
         */
        fun bindCoupon(mItem: Coupon?) {
            coupon = mItem
            binding.tvName.setText(mItem!!.couponCode)
            binding.tvAvailableIn.setText("Available within " + mItem.availableIn)
            binding.tvCreatedTime.setText(DateUtils.formatDate(mItem.startDate))
            binding.tvDateLabelled2.setText("Expired on:")
            if (expiryTimer != null) {
                expiryTimer!!.cancel()
            }
            binding.tvValidTill.setText(DateUtils.formatDate(mItem.expiryDate))
            val times = mItem.usedCount
            binding.tvCouponUsed.setText(
                binding.tvCouponUsed.getResources()
                    .getQuantityString(R.plurals.coupon_use_count, times, times)
            )
            // A status of "0", in any letter case, takes priority over expiry. It shows Disabled
            // with no countdown and leaves the formatted expiry date in tvValidTill.
            if (mItem.status != null && mItem.status.equals(
                    "0",
                    ignoreCase = true
                )
            ) {
                binding.tvStatus.setText("Disabled")
                binding.tvStatus.setTextColor(-0x15b0b1)
            } else {
                // Expired coupons return here and keep the "Expired on:" label with the formatted
                // expiry date.
                if (DateUtils.isExpired(mItem.expiryDate)) {
                    binding.tvStatus.setText("Expired")
                    binding.tvStatus.setTextColor(-0x15b0b1)
                    return
                }
                binding.tvStatus.setText("Active")
                binding.tvStatus.setTextColor(-0xac3c6e)
                binding.tvDateLabelled2.setText("Expire in:")
                // expiryTimeInSeconds holds whole seconds as text. For example, "90" becomes
                // 90,000 ms and first displays "00:01:30".
                val countdownInMills: Long = mItem.expiryTimeInSeconds.toLong() * 1000
                binding.tvValidTill.setText(prependIcon(formatDuration(countdownInMills)))
                expiryTimer = object : CountDownTimer(countdownInMills, 1000) {
                    override fun onFinish() {
                        binding.tvValidTill.setText("Coupon has Expired")
                    }

                    override fun onTick(remainingTimeInMills: Long) {
                        // Saves the remaining seconds back into the item, so a later rebind
                        // resumes from the last tick rather than from the starting value.
                        mItem.expiryTimeInSeconds = (remainingTimeInMills / 1000).toString()
                        binding.tvValidTill.setText(
                            prependIcon(
                                formatDuration(
                                    remainingTimeInMills
                                )
                            )
                        )
                    }
                }.also { expiryTimer = it }!!.start()
            }
        }
    }
}
