/*
 * Lists a user's orders interleaved with month dividers. Rows whose order has a status show order
 * details, and rows without a status show a month name. getItemType picks a view type per
 * position, getLayoutRes maps it to a layout, and ViewHolder.bind routes to bindMonth or
 * bindOrderDetails. Selection mode is a static flag shared by every instance and holder. When
 * AppConfig.currentType is 4, a long press turns it on and rebinds all rows so checkboxes appear.
 * Clicks then toggle selection instead of reaching the item listener, and checkbox changes are
 * reported to the selection listener.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.daimajia.swipe.SwipeLayout;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.events.OrderItemSelectionListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class OrdersHistoryAdapter extends BaseRecyclerAdapter<Order, OrdersHistoryAdapter.ViewHolder>  {
        /**
         * Static, so it is shared by all adapter instances. The constructor and resetSelectionMode
         * turn it off, and a holder's long press turns it on.
         */
        public static boolean selectionMode=false;
        /**
         * Receives onOrderUpdated on checkbox changes and setLoading on a long press of an order
         * that cannot be selected. It must be set before selection mode is used, because holders
         * call it directly.
         */
        private OrderItemSelectionListener selectionListener;

        public boolean isSelectionMode(){
                return selectionMode;
        }

        /**
         * With reset true, leaves selection mode and rebinds every row so the checkboxes go back
         * to GONE. With false it does nothing. The orders' own selected flags are left as they
         * are.
         */
        public void resetSelectionMode(boolean reset){
                if(reset) {
                        selectionMode = false;
                        notifyDataSetChanged();
                }
        }


        public OrdersHistoryAdapter(@Nullable ItemActionListener<Order> listener) {
                super(listener);
                // Resets the shared flag so a new adapter starts out of selection mode even if an
                // earlier instance left it on.
                selectionMode = false;
        }

        @Override
        protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
                if (holder != null) {
                        holder.bind(getItem(position),viewType);
                }
        }

        public void setSelectionListener(OrderItemSelectionListener selectionListener){
                this.selectionListener = selectionListener;
        }

        @Override
        protected ViewHolder createViewHolder(View v, int viewType) {
                return new ViewHolder(v, listener);
        }

        @Override
        protected int getItemType(int position) {
                // 8898 marks order rows and 8899 marks divider rows. getLayoutRes and
                // ViewHolder.bind compare against 8899 with their own literals, so these values
                // must stay equal.
                final int orderId=8898, rowId=8899;

                // The lookup is offset by the header count here, while bindViewHolder passes
                // the raw position to getItem.
                final Order item = getItem(position-getHeaderCount());

                // items without a status are month divider rows
                if(item!=null && item.status()!=null) {
                              return orderId;
                }else{
                      return rowId;
                }
        }

        /**
         * Counts only items with a status, so divider rows are left out. For example, [divider,
         * order, order, divider, order] gives 3. A null list gives 0.
         */
        @Override
        public int getDataSize() {
                int dataCount=0;
                if(items!=null) {
                        for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).status() != null)
                                        dataCount++;
                        }

                }
                return dataCount;

        }

        @Override
        protected int getLayoutRes(int viewType) {


                final int rowId=8899;
                // Any type other than 8899, including the order type 8898, falls through to the
                // order-row layout.
                int layoutRes= R.layout.item_history_orders;
                switch (viewType) {

                        case rowId:
                                layoutRes=R.layout.item_history_payment_divider;
                                break;
                        default:

                                break;
                }


                return layoutRes;
        }

        /**
         * Inner rather than static so it can read selectionListener and call notifyDataSetChanged
         * on the owning adapter. The same class holds both layouts, which is why every view field
         * is nullable.
         */
        public class ViewHolder extends  RecyclerView.ViewHolder {

                @Nullable
                @BindView(R.id.tv_date)
                TextView mDateTextView;
                @Nullable
                @BindView(R.id.tv_attention)
                TextView attentionTextView;
                @Nullable
                @BindView(R.id.tv_status_name)
                TextView mStatusNameTextView;
                @Nullable
                @BindView(R.id.tv_user_name)
                TextView mUserNameTextView;
                @Nullable
                @BindView(R.id.ic_status)
                ImageView mIconImageView;

                @Nullable
                @BindView(R.id.rl_row)
                RelativeLayout rl_row;


                @Nullable
                @BindView(R.id.cb_selected)
                CheckBox mSelectionCheckBox;

                @Nullable
                @BindView(R.id.iv_delete)
                ImageView ivDelete;

                @Nullable
                @BindView(R.id.sl_delete)
                SwipeLayout mSlDelete;


                /**
                 * The item last passed to bind. The click and long-click listeners are created
                 * once in the constructor, so they act on whichever order the holder currently
                 * shows.
                 */
                private Order order;


                ViewHolder(View view, @Nullable final ItemActionListener<Order> listener) {
                        super(view);
                        ButterKnife.bind(this, view);

                        view.setClickable(true);
                        // Wired once per holder. onItemClick decides at click time whether to
                        // toggle selection or forward to the listener.
                        view.setOnClickListener(v -> onItemClick(listener, v));
                       // A long-click listener is installed only when AppConfig.currentType is 4;
                       // other types get none.
                       if(AppConfig.currentType.intValue()==4)
                        view.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View view) {
                                        // Enters selection mode for all rows and rebinds them so
                                        // checkboxes show. The pressed order is then selected
                                        // directly if its status id allows it.
                                        selectionMode = true;

                                        notifyDataSetChanged();
                                      if(order!=null && order.status()!=null) {
                                              int type = order.status().getStatusId();
                                              // only orders with status 6 or 7 can be selected
                                              if (type == 6 || type == 7) {
                                                      order.setSetSelected(true);
                                                      mSelectionCheckBox.setChecked(true);
                                              } else {
                                                      // An order with any other status id is not selected;
                                                      // the selection listener gets setLoading(true)
                                                      // instead.
                                                      selectionListener.setLoading(true);
                                              }
                                      }
                                        // Returning true consumes the long press, so the ordinary
                                        // click listener does not also fire.
                                        return true;
                                }
                        });

                }

                /**
                 * Shows the short month name of the order's date in the default locale, for
                 * example a March date gives "Mar" in an English locale. order.date() must be
                 * non-null, because Calendar.setTime reads the date's time.
                 */
                private void bindMonth() {
                        final Calendar calendar=Calendar.getInstance();
                        calendar.setTime(order.date());
                        if (mDateTextView != null)
                        mDateTextView.setText(calendar.getDisplayName(Calendar.MONTH,Calendar.SHORT, Locale.getDefault()));
                }


                /**
                 * Fills the order row: date text, selection checkbox, status name and icon,
                 * attention marker and person name. Each optional view is skipped when its layout
                 * lacks it.
                 */
                private void bindOrderDetails() {
                        // Picks one of four string patterns. With a self-collect short index, the
                        // pattern takes id, short index and date; otherwise the order_date pair
                        // takes date then id. Within each pair the insured variant is used when
                        // claimFormSmall is non-null.
                        if (mDateTextView != null) {
                                // The date pattern comes from the date_pattern string resource and
                                // is applied in the default locale.
                                SimpleDateFormat dateFormat = new SimpleDateFormat(mDateTextView.getResources().getString(R.string.date_pattern), Locale.getDefault());

                                                  if(order.selfCollect()!=null && order.selfCollect().getShortIndex()!=null)
                                                          mDateTextView.setText(order.claimFormSmall()!=null?mDateTextView.getResources().getString(R.string.order_date_status_with_date_insured
                                                          ,order.id(),order.selfCollect().getShortIndex(),dateFormat.format(order.date())):mDateTextView.getResources().getString(R.string.order_date_status_with_date
                                                                  ,order.id(),order.selfCollect().getShortIndex(),dateFormat.format(order.date())));
                                                  else
                                                          mDateTextView.setText(order.claimFormSmall()!=null?mDateTextView.getResources().getString(R.string.order_date_insured
                                                                  , dateFormat.format(order.date()),order.id()):mDateTextView.getResources().getString(R.string.order_date, dateFormat.format(order.date()),order.id()));

                        }
                        // In selection mode, swiping is off and only status ids 6 or 7 show a
                        // checkbox, checked from the order's stored flag. Other statuses get
                        // INVISIBLE, which keeps the checkbox's space in the row. Outside
                        // selection mode the checkbox is GONE and swiping is also off.
                        if(selectionMode) {

                                mSlDelete.setSwipeEnabled(false);
                                if(order.status()!=null) {
                                        int type = order.status().getStatusId();
                                        if (type == 6 || type == 7) {
                                                mSelectionCheckBox.setVisibility(View.VISIBLE);
                                                if (order.isSetSelected()) {
                                                        mSelectionCheckBox.setChecked(true);
                                                } else {
                                                        mSelectionCheckBox.setChecked(false);
                                                }
                                        } else {
                                                mSelectionCheckBox.setVisibility(View.INVISIBLE);
                                        }
                                }
                        }else {
                                mSelectionCheckBox.setVisibility(View.GONE);
                                mSlDelete.setSwipeEnabled(false);
                        }

                        // Status text comes from OrderStatusType for the order's status. When
                        // currentType is 4 and the order has claimFormSmall, an insurance marker
                        // is appended after a space.
                        if ( mStatusNameTextView != null && order.status()!=null) {
                                String orderStatusName = mStatusNameTextView.getContext().getString(OrderStatusType.getTypeNameResForClaimOrderId(order.status()));
                                        if(AppConfig.currentType.intValue() == 4 && order.claimFormSmall() != null)
                                                orderStatusName += " " + mStatusNameTextView.getContext().getString(R.string.orders_history_insurance_marker);

                                mStatusNameTextView.setText(orderStatusName);
                        }

                        if (mIconImageView != null) {
                                // Falls back to the launcher icon when the order has no status.
                                ImageLoader.loadResourceIdImage(mIconImageView.getContext(),mIconImageView,order.status()!=null?order.status().getIconResId():R.mipmap.ic_launcher);
                        }

                        // Replaced on every bind and reads the holder's order field, so it updates
                        // whichever order is bound. CompoundButton calls it only when the checked
                        // state actually changes, including setChecked calls from onItemClick and
                        // the long press.
                        mSelectionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                        order.setSetSelected(isChecked);
                                        selectionListener.onOrderUpdated(order,isChecked);
                                }
                        });

                        // With currentType 4, the marker shows only when redCircle is 1, a status
                        // exists and its id is not 5. For other types, redCircle equal to 1 alone
                        // decides. For example, redCircle 1 with status id 5 is hidden for type 4
                        // but shown otherwise.
                        if(attentionTextView!=null){
                           final boolean isAttentionShown;
                                if (AppConfig.currentType.intValue() == 4) {
                                          isAttentionShown=!(order.redCircle() == null || order.redCircle().intValue() != 1 || order.status() == null || order.status().getStatusId() == 5);
                                  }else {
                                        isAttentionShown = (order.redCircle() != null && order.redCircle().intValue() == 1);
                                }

                        attentionTextView.setVisibility(isAttentionShown ? View.VISIBLE : View.GONE);
                        }
                        // Type 8 shows the customer name and type 4 the doctor name. A missing or
                        // empty name, or any other type, hides the view.
                        if(mUserNameTextView!=null) {
                                final int currentType = AppConfig.currentType.intValue();
                                if (currentType == 8 && order.customer() != null && !TextUtils.isEmpty(order.customer().name())) {
                                        mUserNameTextView.setText(order.customer().name());
                                        mUserNameTextView.setVisibility(View.VISIBLE);

                                }else if (currentType == 4 && order.doctorSmall() != null && !TextUtils.isEmpty(order.doctorSmall().doctorName())) {
                                        mUserNameTextView.setText(order.doctorSmall().doctorName());
                                        mUserNameTextView.setVisibility(View.VISIBLE);
                                } else {
                                        mUserNameTextView.setVisibility(View.GONE);
                                }
                        }


                }


                /**
                 * Does nothing when listener or order is null, even in selection mode. In
                 * selection mode it flips the selection of orders with status id 6 or 7 and
                 * ignores the rest; otherwise it forwards the order to the listener.
                 */
                private void onItemClick(@Nullable ItemActionListener listener, View v) {
                      if (listener != null && order!=null) {
                                      if(selectionMode){
                                              if(order.status()!=null) {
                                                      int type = order.status().getStatusId();
                                                      if (type == 6 || type == 7) {
                                                              if (order.isSetSelected()) {
                                                                      order.setSetSelected(false);
                                                                      mSelectionCheckBox.setChecked(false);
                                                              } else {
                                                                      order.setSetSelected(true);
                                                                      mSelectionCheckBox.setChecked(true);
                                                              }
                                                      }

                                                }
                              }else{
                                      listener.onItemAction(order, null, null);
                              }
                      }
                }

                /**
                 * Stores the item first so both bind paths and the listeners see it. viewType 8899
                 * shows the month and any other type shows full details. item must be non-null,
                 * because its status is read for the log line.
                 */
                void bind(Order item,int viewType) {
                        Logger.infoTag(OrdersHistoryAdapter.class.getSimpleName(), "item.status = " + item.status());
                        order = item;

                        switch (viewType) {
                                case 8899:
                                        bindMonth();
                                        break;
                                default:
                                        bindOrderDetails();
                        }
                }

        }
}
