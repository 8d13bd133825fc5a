/*
 * Turns a list of DoctorForBook items into RecyclerView rows of two kinds: an item with a
 * non-empty reclamList becomes a horizontal inner list run by DoctorBookCardAdapter, and any other
 * item becomes a detailed doctor card. The adapter picks the row type and layout per position, and
 * createViewHolder hands each ViewHolder the listeners and the inConsultation and showBlankView
 * flags. ViewHolder.bind stores the item, then either fills the card in bindDetails or builds the
 * inner list. Most visibility choices in bindDetails branch on the static AppConfig.currentType,
 * and clicks report the currently bound doctor plus the tapped view to one of two
 * ItemActionListener instances.
 */
package com.fenmetor.livia.view.adapter;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.presenter.model.DoctorForBook;
import com.fenmetor.livia.presenter.model.DoctorSpeciality;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.SpanUtils;

import java.util.List;

public class DoctorsBookRecyclerAdapter extends BaseRecyclerAdapter<DoctorForBook, DoctorsBookRecyclerAdapter.ViewHolder> {
    public DoctorSpeciality speciality = null;
    public boolean isSelectable = false;
    private boolean showBlankView = true;
    private boolean inConsultation = false;

    /**
     * View-type tags returned by getItemType and compared in getLayoutRes and ViewHolder.bind; the
     * static nested ViewHolder reads ITEM_RECLAMS directly.
     */
    private static final int ITEM_RECLAMS = 9099;
    private static final int ITEM_BASIC = 9090;
    /**
     * Second listener, used by the holder for consultation-fee taps and forwarded to the inner
     * card adapter; the holder null-checks it before the fee call.
     */
    private ItemActionListener<DoctorForBook> extraClickListener;

    /**
     * clickListener goes to the base class constructor, and createViewHolder later passes on the
     * inherited listener field; the flags are stored here and copied into each holder as it is
     * created.
     */
    public DoctorsBookRecyclerAdapter(boolean showBlankView, DoctorSpeciality speciality, boolean isSelectable, boolean inConsultation, ItemActionListener<DoctorForBook> clickListener, ItemActionListener<DoctorForBook> extraClickListener) {
        super(clickListener);
        this.isSelectable = isSelectable;
        this.speciality = speciality;
        this.inConsultation = inConsultation;
        this.showBlankView = showBlankView;
        this.extraClickListener = extraClickListener;
    }


    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        // getItem can return null (getItemType guards for it too), and bind itself handles a null
        // doctor.
        if (holder != null)
            holder.bind(getItem(position), viewType);


    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        // Each holder receives the flag values current at creation time, so changing isSelectable
        // or speciality later affects only holders created afterwards.
        return new ViewHolder(itemView, listener, extraClickListener, isSelectable, speciality, inConsultation, showBlankView);
    }

    @Override
    protected int getItemType(int position) {
        // A null item or a null or empty reclamList gives ITEM_BASIC; an item whose reclamList
        // holds 2 entries gives ITEM_RECLAMS.
        DoctorForBook item = getItem(position);
        if (item == null || item.reclamList() == null || item.reclamList().size() <= 0)
            return ITEM_BASIC;

        return ITEM_RECLAMS;
    }

    @Override
    public int getDataSize() {
        // only items without a reclam list are counted
        int reclamsCount = 0;
        if (null != items) {

            // For items [plain, reclams(2), plain with empty list, plain] the loop counts 3, since
            // a null list and an empty list both count; a null items list gives 0.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).reclamList() == null || items.get(i).reclamList().size() == 0) {
                    reclamsCount++;
                }
            }
        }
        return reclamsCount;
    }

    @Override
    protected int getLayoutRes(int itemType) {
        // Both layouts are bound by the same ViewHolder, so each must contain every id the holder
        // binds as required.
        if (itemType == ITEM_RECLAMS) {
            return R.layout.recycler_view_for_hor_reclam;


        }
        return R.layout.item_doctor_book;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        @BindView(R.id.inner_parent)
        View parentView;
        @BindView(R.id.iv_fav_gif)
        public ImageView ivFavGif;
        @BindView(R.id.iv_doctor_avatar)
        @Nullable
        ImageView avatarImageView;
        @BindView(R.id.tv_doctor_name)
        @Nullable
        TextView tvName;
        /**
         * The item last passed to bind, possibly null; every click handler reads it at click time,
         * so listeners set once in the constructor report whichever item the recycled holder
         * currently shows.
         */
        protected DoctorForBook doctor;
        @BindView(R.id.tv_blank_view)
        View blankView;
        @BindView(R.id.tv_doctor_consultation_fees)
        @Nullable
        TextView tvConsultationFees;
        @BindView(R.id.tv_doctor_consultation_fees_txt)
        TextView tvConsultationFeesText;
        @Nullable
        @BindView(R.id.tv_doctor_address)
        TextView tvAddress;
        @Nullable
        @BindView(R.id.tv_doctor_specialities)
        TextView tvSpecialities;
        @Nullable
        @BindView(R.id.tv_spe)
        TextView tvSpecialitiesText;
        @Nullable
        @BindView(R.id.tv_more)
        TextView tvSpecialitiesMore;
        @Nullable
        @BindView(R.id.tv_doctor_experience)
        TextView tvDoctorExperience;
        @Nullable
        @BindView(R.id.tv_reviews)
        TextView tvReviews;
        @Nullable
        @BindView(R.id.v_divider_hor)
        View vDividerHor;
        @Nullable
        @BindView(R.id.recycler_view)
        RecyclerView innerRecyclerView;
        @Nullable
        @BindView(R.id.ll_consultation_fees)
        LinearLayout llConsultationFees;
        @Nullable
        @BindView(R.id.ib_info)
        ImageView ivInfo;
        @Nullable
        @BindView(R.id.iv_icon_location)
        ImageView ivLocationIcon;
        @Nullable
        @BindView(R.id.iv_icon_confirm)
        ImageView ivDummyIcon;
        @Nullable
        @BindView(R.id.rl_location)
        RelativeLayout rlLocation;

        @BindView(R.id.ll_insurance_holder)
        LinearLayout llInsuranceHolder;
        @Nullable
        @BindView(R.id.image_one)
        ImageView imageOne;
        @Nullable
        @BindView(R.id.image_two)
        ImageView imageTwo;
        @Nullable
        @BindView(R.id.iv_view_count)
        ImageView ivViewCount;
        @Nullable
        @BindView(R.id.image_three)
        ImageView imageThree;
        @BindView(R.id.tv_more_insurance)
        TextView tvMoreInsurannce;
        @Nullable
        @BindView(R.id.rl_spe)
        RelativeLayout rlSpec;
        @Nullable
        @BindView(R.id.ll_button_holder_list)
        LinearLayout mLlButtonHolder;
        @Nullable
        @BindView(R.id.iv_connect_now)
        LinearLayout mIvConnectNow;
        @Nullable
        @BindView(R.id.iv_schedule_later)
        LinearLayout ivScheduleLater;
        @Nullable
        @BindView(R.id.btn_book_appointment)
        LinearLayout btnBookAppointment;
        @Nullable
        @BindView(R.id.tv_doctor_qualification)
        TextView tvDoctorQualification;
        @Nullable
        @BindView(R.id.iv_fav)
        ImageView ivFav;
        @Nullable
        @BindView(R.id.tv_view_count)
        TextView tvViewCount;
        @BindView(R.id.tv_view_txt)
        TextView tvView;
        @BindView(R.id.tv_qualification)
        TextView tvQualificationText;
        @BindView(R.id.tv_insurance)
        TextView tvInsuranceText;

        @BindView(R.id.ll_show_rating)
        LinearLayout llShowRating;
        @BindView(R.id.tv_star_rating_professionalism)
        TextView tvStarRatingPro;
        @BindView(R.id.tv_star_rating_punctuality)
        TextView tvStartRatingPunch;
        @BindView(R.id.tv_star_rating_appearance)
        TextView tvStartRatingApp;
        @BindView(R.id.rl_no_rating_message)
        RelativeLayout rlNoRatingMessage;

        private ItemActionListener<DoctorForBook> clickListener;
        private ItemActionListener<DoctorForBook> extraClickListener;
        /**
         * Per-holder copies of the adapter flags, read by bindDetails and onConsultationFeesClick.
         */
        private boolean showBlankView = true;
        private boolean inConsultation = false;

        public ViewHolder(View itemView, final ItemActionListener<DoctorForBook> clickListener, final ItemActionListener<DoctorForBook> extraClickListener, boolean isSelectable, DoctorSpeciality speciality, final boolean inConsultation, boolean showBlankView) {
            super(itemView);
            // Binding must come first because the listener setup below uses the fields it fills.
            ButterKnife.bind(this, itemView);

            this.clickListener = clickListener;
            this.extraClickListener = extraClickListener;
            this.inConsultation = inConsultation;
            this.showBlankView = showBlankView;


            // Root taps report itemView with a null third argument.
            itemView.setOnClickListener(v -> onRootClick(clickListener, itemView, v));

            // parentView is dereferenced without a null check, so a layout lacking inner_parent
            // fails here.
            parentView.setOnClickListener(v -> onParentClick(clickListener, v));

            // Reports the insurance container itself as the view, with a null third argument.
            llInsuranceHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != clickListener)
                        clickListener.onItemAction(doctor, llInsuranceHolder, null);
                }
            });


        }

        /**
         * Builds a new horizontal LinearLayoutManager and DoctorBookCardAdapter on every bind and
         * loads doctor.reclamList into it. It is reached only from bind with a non-null doctor of
         * type ITEM_RECLAMS, so the list is non-empty; both listeners are passed on to the inner
         * cards.
         */
        private void setupInnerRecycler() {
            RecyclerView innerRecycler = innerRecyclerView;
            if (innerRecycler != null) {
                innerRecycler.setLayoutManager(new LinearLayoutManager(innerRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
                final BaseRecyclerAdapter<DoctorForBook, DoctorBookCardAdapter.DoctorBookViewHolder> adapter = new DoctorBookCardAdapter(clickListener, extraClickListener);
                adapter.replaceItems(doctor.reclamList());
                innerRecyclerView.setAdapter(adapter);
            }

        }

        /**
         * Ignored in consultation mode; in type 4 llConsultationFees is also disabled then, so the
         * tap is blocked twice.
         */
        private void onConsultationFeesClick(View v) {
            if (null != extraClickListener && !inConsultation)
                extraClickListener.onItemAction(doctor, null, null);
        }

        private void onRootClick(ItemActionListener<DoctorForBook> clickListener, View itemView, View v) {
            if (null != clickListener) {
                clickListener.onItemAction(doctor, itemView, null);
            }
        }

        /**
         * Passes parentView rather than v; both are the same view because this handler is attached
         * to parentView.
         */
        private void onParentClick(ItemActionListener<DoctorForBook> clickListener, View v) {
            if (null != clickListener)
                clickListener.onItemAction(doctor, parentView, null);
        }

        /**
         * The doctor is stored even when null; a null doctor then binds nothing, leaving views as
         * they were, while clicks report null.
         */
        public void bind(DoctorForBook doctor, int itemViewType) {
            this.doctor = doctor;

            if (doctor != null) {

                if (itemViewType != ITEM_RECLAMS) {

                    bindDetails();

                } else {
                    setupInnerRecycler();
                }
            }
        }

        protected void bindDetails() {
            if (null != tvName && !TextUtils.isEmpty(doctor.getTitle())) {
                tvName.setText(doctor.getTitle());
            }

            // Ratings show only when appearanceRating is non-null; each value goes through %.1f in
            // the default locale, so 4.26 becomes "4.3".
            if (AppConfig.currentType == 4) {
                if (doctor.appearanceRating() != null) {
                    llShowRating.setVisibility(View.VISIBLE);
                    rlNoRatingMessage.setVisibility(View.GONE);

                    tvStarRatingPro.setText("" + (String.format("%.1f", doctor.professionalismRating())));
                    tvStartRatingPunch.setText("" + (String.format("%.1f", doctor.punctualityRating())));
                    tvStartRatingApp.setText("" + (String.format("%.1f", doctor.appearanceRating())));
                } else {
                    llShowRating.setVisibility(View.GONE);
                    rlNoRatingMessage.setVisibility(View.VISIBLE);
                }
                // In type 4 the insurance section and tvQualificationText are shown while
                // tvDoctorQualification stays GONE; its text is written only when qualification is
                // non-empty.
                llInsuranceHolder.setVisibility(View.VISIBLE);
                tvDoctorQualification.setVisibility(View.GONE);
                tvQualificationText.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(doctor.qualification()))
                    tvDoctorQualification.setText(doctor.qualification());
            } else {
                llShowRating.setVisibility(View.GONE);
                rlNoRatingMessage.setVisibility(View.GONE);
                llInsuranceHolder.setVisibility(View.GONE);
                tvDoctorQualification.setVisibility(View.GONE);
                tvQualificationText.setVisibility(View.GONE);
            }



            // Only type 8 gets a listener on rlSpec, reporting the tapped view with an
            // empty-string third argument.
            if (AppConfig.currentType == 8) {
                rlSpec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onItemAction(doctor, view, "");
                    }
                });
            }
            // The favourite icon shows only in type 4; selected when isFavourite is 1, unselected
            // otherwise, including null.
            if (AppConfig.currentType == 4) {
                ivFav.setVisibility(View.VISIBLE);
                if (doctor.isFavourite() != null && doctor.isFavourite() == 1) {

                    // With playGif set to 1, withPlayGif(0) is called first, the static selected
                    // drawable is set, and loadGifWithFallback then receives that drawable as
                    // fallback together with ivFavGif.
                    if (doctor.playGif() != null && doctor.playGif() == 1) {
                        doctor.withPlayGif(0);
                        ivFav.setImageResource(R.drawable.ic_primarycare_selected);
                        ImageLoader.loadGifWithFallback(ivFav.getContext(), R.raw.new_point, ivFav, R.drawable.ic_primarycare_selected, ivFavGif);
                    } else {
                        ivFav.setImageResource(R.drawable.ic_primarycare_selected);
                        ivFavGif.setVisibility(View.GONE);
                    }
                } else {

                    ivFav.setImageResource(R.drawable.ic_primarycare_unselected);
                }
            } else {
                ivFav.setVisibility(View.GONE);
            }

            // Both favourite listeners are attached in every type, even when ivFav is hidden.
            ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemAction(doctor, view, "");

                }
            });


            // Hides the gif, restores ivFav and reports ivFav as the view, so the listener sees
            // the same view as for a direct favourite tap.
            ivFavGif.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ivFavGif.setVisibility(View.GONE);
                    ivFav.setVisibility(View.VISIBLE);
                    clickListener.onItemAction(doctor, ivFav, "");
                }
            });

            if (AppConfig.currentType == 4) {
                tvViewCount.setVisibility(View.VISIBLE);
                ivViewCount.setVisibility(View.VISIBLE);
                tvView.setVisibility(View.VISIBLE);
                // A null, zero or negative profileViews shows "0"; positive counts go through
                // FormatUtils.formatCount.
                if (doctor.profileViews() != null && doctor.profileViews() > 0)
                    tvViewCount.setText(FormatUtils.formatCount(doctor.profileViews()));
                else
                    tvViewCount.setText("0");

                if (null != doctor.customerInsuranceList() && doctor.customerInsuranceList().size() > 0) {
                    tvInsuranceText.setVisibility(View.VISIBLE);
                    // With 5 insurances, moreInsuranceCount is 2 and the label reads "+ 2 "
                    // followed by more_txt; only the first three logos are loaded.
                    if (doctor.customerInsuranceList().size() > 3) {

                        final int moreInsuranceCount = doctor.customerInsuranceList().size() - 3;
                        // tvSpecialities and avatarImageView are used here only to obtain a
                        // Context.
                        String moreText = moreInsuranceCount + " " + tvSpecialities.getContext().getString(R.string.more_txt);
                        tvMoreInsurannce.setText("+ " + moreText);
                        tvMoreInsurannce.setVisibility(View.VISIBLE);

                        imageOne.setVisibility(View.VISIBLE);
                        imageTwo.setVisibility(View.VISIBLE);
                        imageThree.setVisibility(View.VISIBLE);

                        // Index 0, 1 and 2 map to imageOne, imageTwo and imageThree respectively.
                        for (int i = 0; i < 3; i++) {
                            if (i == 0) {
                                ImageLoader.loadCircularResourcePlaceholder(avatarImageView.getContext(), imageOne, doctor.customerInsuranceList().get(i).avatar(),
                                        R.mipmap.ic_launcher_accent);

                            }
                            if (i == 1) {
                                ImageLoader.loadCircularResourcePlaceholder(avatarImageView.getContext(), imageTwo, doctor.customerInsuranceList().get(i).avatar(),
                                        R.mipmap.ic_launcher_accent);

                            }
                            if (i == 2) {
                                ImageLoader.loadCircularResourcePlaceholder(avatarImageView.getContext(), imageThree, doctor.customerInsuranceList().get(i).avatar(),
                                        R.mipmap.ic_launcher_accent);

                            }

                        }


                    } else {

                        // Sizes 1 to 3 show exactly that many image slots; the loop below then
                        // loads one logo per entry into the matching slot.
                        if (null != doctor.customerInsuranceList()) {
                            switch (doctor.customerInsuranceList().size()) {
                                case 1:
                                    imageOne.setVisibility(View.VISIBLE);
                                    imageTwo.setVisibility(View.GONE);
                                    imageThree.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    imageOne.setVisibility(View.VISIBLE);
                                    imageTwo.setVisibility(View.VISIBLE);
                                    imageThree.setVisibility(View.GONE);

                                    break;
                                case 3:
                                    imageOne.setVisibility(View.VISIBLE);
                                    imageTwo.setVisibility(View.VISIBLE);
                                    imageThree.setVisibility(View.VISIBLE);

                                    break;

                            }


                            for (int i = 0; i < doctor.customerInsuranceList().size(); i++) {
                                if (i == 0) {
                                    ImageLoader.loadCircularResourcePlaceholder(avatarImageView.getContext(), imageOne, doctor.customerInsuranceList().get(i).avatar(),
                                            R.mipmap.ic_launcher_accent);

                                }
                                if (i == 1) {
                                    ImageLoader.loadCircularResourcePlaceholder(avatarImageView.getContext(), imageTwo, doctor.customerInsuranceList().get(i).avatar(),
                                            R.mipmap.ic_launcher_accent);

                                }
                                if (i == 2) {
                                    ImageLoader.loadCircularResourcePlaceholder(avatarImageView.getContext(), imageThree, doctor.customerInsuranceList().get(i).avatar(),
                                            R.mipmap.ic_launcher_accent);

                                }


                            }

                        } else {

                            imageOne.setVisibility(View.GONE);
                            imageTwo.setVisibility(View.GONE);
                            imageThree.setVisibility(View.GONE);
                        }
                        tvMoreInsurannce.setVisibility(View.GONE);


                    }
                } else {
                    // INVISIBLE rather than GONE keeps the label's space in the layout.
                    tvInsuranceText.setVisibility(View.INVISIBLE);
                    tvMoreInsurannce.setVisibility(View.GONE);
                    imageOne.setVisibility(View.GONE);
                    imageTwo.setVisibility(View.GONE);
                    imageThree.setVisibility(View.GONE);
                }
            } else {
                tvViewCount.setVisibility(View.GONE);
                tvView.setVisibility(View.GONE);
                ivViewCount.setVisibility(View.GONE);
            }

            // The button area shows only in type 4 with showBlankView set. In consultation mode it
            // shows schedule-later, plus connect-now when availableNow is 1; otherwise it shows
            // the book-appointment button.
            if (AppConfig.currentType == 4 && showBlankView) {
                blankView.setVisibility(View.VISIBLE);
                if (inConsultation) {
                    btnBookAppointment.setVisibility(View.GONE);
                    mLlButtonHolder.setVisibility(View.VISIBLE);
                    ivScheduleLater.setVisibility(View.VISIBLE);
                    if (doctor.availableNow() != null && doctor.availableNow() == 1) {
                        mIvConnectNow.setVisibility(View.VISIBLE);
                    } else {
                        mIvConnectNow.setVisibility(View.GONE);
                    }
                } else {
                    btnBookAppointment.setVisibility(View.VISIBLE);
                    mLlButtonHolder.setVisibility(View.GONE);
                }
            } else {
                btnBookAppointment.setVisibility(View.GONE);
                mLlButtonHolder.setVisibility(View.GONE);
                blankView.setVisibility(View.GONE);
            }

            // These listeners are set whatever the visibility, each reporting the tapped view with
            // an empty-string third argument.
            btnBookAppointment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemAction(doctor, view, "");
                }
            });
            ivScheduleLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemAction(doctor, view, "");
                }
            });


            // ivInfo ends GONE in every branch; only llConsultationFees's enabled state depends on
            // inConsultation.
            if (AppConfig.currentType == 4) {
                if (inConsultation) {
                    ivInfo.setVisibility(View.GONE);
                    llConsultationFees.setEnabled(false);
                } else {
                    ivInfo.setVisibility(View.GONE);
                    llConsultationFees.setEnabled(true);
                }
                ivInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickListener.onItemAction(doctor, view, null);
                    }
                });
            } else {
                ivInfo.setVisibility(View.GONE);
            }
            // The avatar load is null-guarded, yet the listener below and the insurance loads
            // above dereference avatarImageView, so the card layout must provide it.
            if (null != avatarImageView)
                ImageLoader.loadCircularResourcePlaceholder(avatarImageView.getContext(), avatarImageView, doctor.doctorPhoto(),
                        R.mipmap.ic_launcher_accent);

            mIvConnectNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemAction(doctor, view, "");
                }
            });
            avatarImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemAction(doctor, view, "");
                }
            });
            // An empty or null address hides the text and both icons; otherwise the address and
            // location icon show, and ivDummyIcon stays GONE either way.
            if (TextUtils.isEmpty(doctor.address())) {
                tvAddress.setVisibility(View.GONE);
                ivDummyIcon.setVisibility(View.GONE);
                ivLocationIcon.setVisibility(View.GONE);

            } else {
                tvAddress.setText(doctor.address());
                tvAddress.setVisibility(View.VISIBLE);
                ivDummyIcon.setVisibility(View.GONE);
                ivLocationIcon.setVisibility(View.VISIBLE);
            }
            // The whole location row is hidden in consultation mode, regardless of the address.
            if (!inConsultation)
                rlLocation.setVisibility(View.VISIBLE);
            else
                rlLocation.setVisibility(View.GONE);

            if (null != llConsultationFees) {
                llConsultationFees.setOnClickListener(v -> onConsultationFeesClick(v));
            }

            // With qualification "X" and experience "5" the text is "X + 5 " plus years_txt;
            // without a qualification it is "5 " plus years_txt, and an empty experience clears
            // the text.
            if (null != tvDoctorExperience) {
                if (!TextUtils.isEmpty(doctor.experience())) {
                    if (!TextUtils.isEmpty(doctor.qualification()))
                        tvDoctorExperience.setText(doctor.qualification() + " + " + doctor.experience() + " " + tvDoctorExperience.getContext().getString(R.string.years_txt));
                    else
                        tvDoctorExperience.setText(doctor.experience() + " " + tvDoctorExperience.getContext().getString(R.string.years_txt));
                } else {
                    tvDoctorExperience.setText(null);
                }
            }

            // The online fee is preferred over the regular fee; hiding tvSpecialities here is
            // undone by the speciality block below whenever specialities exist, since that block
            // runs later.
            if (AppConfig.currentType == 4) {
                if (null != tvConsultationFees) {
                    tvSpecialities.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(doctor.consultationFeesOnline())) {
                        tvConsultationFeesText.setVisibility(View.GONE);
                        tvConsultationFees.setVisibility(View.VISIBLE);
                        tvConsultationFees.setText(doctor.consultationFeesOnline());

                    } else if (!TextUtils.isEmpty(doctor.consultationFees())) {
                        tvConsultationFeesText.setVisibility(View.GONE);
                        tvConsultationFees.setVisibility(View.VISIBLE);

                        tvConsultationFees.setText(doctor.consultationFees());
                    } else {
                        // With neither fee, only the text is cleared; visibilities keep the values
                        // from the previous bind.
                        tvConsultationFees.setText(null);
                    }
                } else {
                    tvConsultationFeesText.setVisibility(View.GONE);
                    tvConsultationFees.setVisibility(View.GONE);
                }
            } else {
                tvConsultationFeesText.setVisibility(View.GONE);
                tvConsultationFees.setVisibility(View.GONE);
            }
            // tvSpecialitiesMore stays GONE in every branch; any remaining count is appended to
            // tvSpecialities itself.
            if (null != doctor.doctorSpecialityList() && doctor.doctorSpecialityList().size() > 0) {
                tvSpecialitiesMore.setVisibility(View.GONE);
                tvSpecialities.setVisibility(View.VISIBLE);

                if (doctor.doctorSpecialityList().size() > 3) {
                    tvSpecialitiesText.setVisibility(View.VISIBLE);
                    // FormatUtils.join receives a limit of 3 here and the full size in the else
                    // branch.
                    tvSpecialities.setText(FormatUtils.join(doctor.doctorSpecialityList(), ",", DoctorSpeciality::name, 3));
                    int moreCount = doctor.doctorSpecialityList().size() - 3;

                    String moreText = moreCount + " " + tvSpecialities.getContext().getString(R.string.more_txt);
                    tvSpecialities.setText(tvSpecialities.getText().toString() + "  " + "+" + moreText);
                    tvSpecialitiesMore.setVisibility(View.GONE);

                    // For 5 specialities, moreText is "2 " plus more_txt and the text ends in "
                    // +" then moreText; the start index, length minus moreText length minus 1,
                    // points at the "+", so "+2 …" is coloured and bold.
                    Spannable wordtoSpan = SpanUtils.applyColorAndBold(tvSpecialities.getText(), ContextCompat.getColor(tvSpecialities.getContext(), R.color.color_primary), tvSpecialities.getText().length() - moreText.length() - 1, tvSpecialities.getText().length());

                    tvSpecialities.setText(wordtoSpan);

                } else {
                    tvSpecialitiesText.setVisibility(View.VISIBLE);

                    // Three or fewer specialities are joined in full, with no count appended.
                    tvSpecialities.setText(FormatUtils.join(doctor.doctorSpecialityList(), ",", DoctorSpeciality::name, doctor.doctorSpecialityList().size()));
                }
            } else {
                tvSpecialitiesText.setVisibility(View.GONE);
                tvSpecialities.setVisibility(View.GONE);
                tvSpecialitiesMore.setVisibility(View.GONE);
            }
            // Reviews text is written only when the layout has tv_reviews.
            if (null != tvReviews) {
                tvReviews.setText(doctor.ratingStr());

            }


        }

    }
}
