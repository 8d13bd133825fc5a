/*
 * Lists claim forms page by page for a presenter that each subclass supplies, with a status filter
 * panel opened from an action button and dialogs for appeals and declines. Row taps go through the
 * adapter's item listener: the appeal button opens the appeal dialog and then the appeal payment
 * screen, the payment status opens the decline message, and any other view asks the presenter to
 * open the claim. The presenter answers through the ClaimListView methods, which append rows,
 * remove a row, show the empty text or push detail screens. In this class, selected filter
 * statuses reach the presenter only when the panel is closed.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.claim_form.contract.ClaimListView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.claim_form.AbstractClaimFormListPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter.ItemActionListener;
import com.fenmetor.livia.view.adapter.ClaimsRecyclerAdapter;
import com.fenmetor.livia.view.dialogs.AppealDialog;
import com.fenmetor.livia.view.dialogs.DeclineMessageDialog;
import com.fenmetor.livia.view.fragment.ChoosePaymentMethodForAppeal;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;
import com.fenmetor.livia.view.widgets.FilterClaimStatusLayout;
import com.fenmetor.livia.view.widgets.FilterItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseClaimsFragment extends BaseSearchWithPaginationFragment implements ClaimListView {

	@BindView(R.id.filter_layout)
	FilterClaimStatusLayout baseFilterLayout;

	@BindView(R.id.shadow_view)
	View shadowView;
	@BindView(R.id.claims_empty_text)
	TextView emptyTextTv;
	@BindView(R.id.fab_add_claim)
	FloatingActionButton mCreateClaim;

	@Override
	public int getTitleResId() {
		return R.string.claims;
	}

	/**
	 * Created in initPagination; removeClaimForm, showClaimForms and getAdapter use it, so they
	 * rely on that having run first.
	 */
	private ClaimsRecyclerAdapter adapter;

	/**
	 * Set in createFilterButton and handed to setActionButton; it is null before that, which
	 * setFilterButtonVisible checks for.
	 */
	private ImageButton filterButton;


	/**
	 * Builds the text that follows the insurer name in the decline dialog. With no reason,
	 * paymentStatus alone picks the ending; with a reason, the reason is quoted and getAppealHint
	 * adds the ending. paymentStatus must not be null, as equalsIgnoreCase is called on it.
	 * Example: reason "Expired" and status "Declined" give "\nThe reason stated:  Expired"
	 * followed by the appeal instructions.
	 */
	private String getDeclineMessage(String insurance, String reason, String paymentStatus) {
		return TextUtils.isEmpty(reason) ?
				paymentStatus.equalsIgnoreCase("Declined. Under appeal") ?
						".\n An appeal has been lodged." :
						".\n To lodged an appeal, send an email to appeals@insurer.example stating the claim id, assessment id, invoice reference number and reason supporting your appeal." :
				"\nThe reason stated:  " + reason + getAppealHint(paymentStatus);
	}

	/**
	 * The match ignores case, so "declined. under appeal" also gets the appeal-lodged ending.
	 */
	private String getAppealHint(String paymentStatus) {
		return paymentStatus.equalsIgnoreCase("Declined. Under appeal") ?
				".\n An appeal has been lodged."  :
				".\n To lodged an appeal, send an email to appeals@insurer.example stating the claim id, assessment id, invoice reference number and reason supporting your appeal..";
	}


	private void onClaimPositionClicked(ClaimFormSmall claimForm, int position){
		// Wired as the adapter's second listener; the presenter gets the row position along with
		// the claim.
		getPresenter().deleteClaim(claimForm, position);
	}



	private void onFilterButtonClicked(View v) {
		toggleFilterLayout(filterButton);
	}

	@Override
	protected int getHintResId() {
		return R.string.search_claims;
	}

	@OnClick(R.id.fab_add_claim)
	public void onCreateClain() {
		Toast.makeText(getActivity(),"CLICKADDCLAIM",Toast.LENGTH_LONG).show();
	}

	@Override
	protected void setupTextWatcher() {
		// Hides the search input instead of adding a text watcher, so this list shows no search
		// box.
		mInputLayout.setVisibility(View.GONE);
	}

	@Override
	public void onDestroyView() {
		// The action button is removed before the base class tears down the view; a new view gets
		// a fresh button from createFilterButton.
		removeActionButton(filterButton);
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		// Hides the filter button while this fragment is not in the foreground; onResume shows it
		// again.
		setFilterButtonVisible(false);
		super.onPause();
	}

	@Override
	public void onResume() {
		setFilterButtonVisible(true);
		super.onResume();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_history_claims;
	}

	private void setupFilterLayout() {
		List<FilterItem<ClaimStatus>> list = new ArrayList<>();
		ClaimStatus status;
		// Works on a copy of the actual statuses. For current type 3 or 4 it drops the template,
		// template-with-prescription, loaded, settled and payment-ready statuses; for type 8 it
		// drops in-process, pre-authorisation and declined; any other type keeps every status.
		List<ClaimStatus> claimStatusList = new ArrayList<>(ClaimStatus.getActualStatuses());
		for (int itemNumber = 0; itemNumber < claimStatusList.size(); itemNumber++) {
			status = claimStatusList.get(itemNumber);
			// skip the statuses that do not apply to the current user type
			switch (AppConfig.currentType) {
				case 3:
				case 4:{
					if (status == ClaimStatus.TEMPLATE || status == ClaimStatus.TEMPLATE_WITH_PRESCRIPTION
							|| status == ClaimStatus.LOADED || status == ClaimStatus.SETTLED
							|| status == ClaimStatus.PAYMENT_READY) {
						// continue skips building the item; case 8 is the last case, so it needs
						// no break.
						continue;
					}
				}
				break;
				case 8: {

					if (status == ClaimStatus.IN_PROCESS ||
							status == ClaimStatus.PRE_AUTHORISATION ||
							status == ClaimStatus.DECLINED){
						continue;
					}
				}
			}
			FilterItem<ClaimStatus> item = new FilterItem<>(getString(status.getStatusNameResId()),
					status);
			// An item is highlighted when the presenter reports its status as enabled.
			item.setHighlighted(getPresenter().isStatusEnabled(status));
			list.add(item);
		}
		baseFilterLayout.setFilterItems(list);
		baseFilterLayout.setDefaultState(false);
		baseFilterLayout.setSelectAllVisible(false);
	}

	private void createFilterButton() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// Inflated with no parent and handed to setActionButton; its click toggles the filter
		// panel.
		filterButton = (ImageButton) inflater.inflate(R.layout.button_history_filter, null, false);
		filterButton.setOnClickListener(v -> onFilterButtonClicked(v));
		setActionButton(filterButton);
	}

	@Override
	protected void onViewInflated(View view) {
		// super runs first; then the filter items are built, the action button is created and the
		// subclass decides about the create-claim button, in that order.
		super.onViewInflated(view);
		setupFilterLayout();
		createFilterButton();
		hideCreateClaimButton();
	}

	private void setFilterButtonVisible(boolean filterVisible) {
		if (filterButton != null) {
			filterButton.setVisibility(filterVisible ? View.VISIBLE : View.GONE);
		}
	}

	public abstract void hideCreateClaimButton();

	private void showAppealDialog(ClaimFormSmall claimFormSmall) {
		AppealDialog.showDialog(getFragmentManager(), appealMessage -> openAppealPayment(claimFormSmall, appealMessage));
	}


	private void openAppealPayment(ClaimFormSmall claimForm, String appealMessage) {
		BaseFragment fragment;
		// Reuses or creates the appeal payment screen and makes this fragment its target with
		// request code 123.
		fragment = ChoosePaymentMethodForAppeal.getOrCreateInstance(getFragmentManager(), claimForm, 0);
		fragment.setTargetFragment(this, 123);
		replaceFragment(fragment, true, false);
	}

	private void showDeclineDialog(String insurances, String cause, String paymentStatus) {
		// The title listener does nothing; the message is the fixed prefix, the insurer name and
		// getDeclineMessage's text.
		DeclineMessageDialog.showDialog(getFragmentManager(), new TitleListener() {
			@Override
			public void onTitleChanged(String title) {

			}
		}, "This claim has been declined for payment by " + insurances + getDeclineMessage(insurances, cause, paymentStatus));
	}

	public void toggleFilterLayout(ImageButton filterButton) {
		// The parameter shadows the field. The method does nothing if any of the three views is
		// missing.
		if (filterButton == null || this.baseFilterLayout == null || shadowView == null) {
			return;
		}
		boolean filterVisible = this.baseFilterLayout.getVisibility() == View.VISIBLE;
		// Closing the panel sends the status ids of the selected items, in the order
		// getSelectedItems returns them, to the presenter; two ticked statuses give a two-element
		// list. Opening sends nothing.
		if (filterVisible)
		{
			List<Integer> numbers = new ArrayList<>();
			for (int i = 0; i < this.baseFilterLayout.getSelectedItems().size(); i++) {
				numbers.add(this.baseFilterLayout.getSelectedItems().get(i).getStatusId());
			}
			getPresenter().setSelectedStatusIds(numbers);
		}

		this.baseFilterLayout.setVisibility(filterVisible ? View.GONE : View.VISIBLE);
		shadowView.setVisibility(filterVisible ? View.GONE : View.VISIBLE);
		// The done icon shows while the panel is open and the filter icon shows while it is
		// closed.
		filterButton.setImageResource(filterVisible ? R.drawable.ic_filter : R.drawable.ic_order_done_24dp);
	}

	@Override
	public void removeClaimForm(int position) {
		adapter.removeItem(position);
	}

	@Override
	public void showClaimForms(List<ClaimFormSmall> items) {
		// Appends, so each loaded page adds to the rows already shown.
		adapter.addItems(items);
	}
	@Override
	public void showClaimForm(ClaimFormSmall claimForm) {
		// Opens the detail screen for this claim with its online flag and an id of 0.
		replaceFragment(DetailClaimFormFragment.newInstance(getFragmentManager(), claimForm, claimForm.isOnline(), 0L), true, false);
	}

	@Override
	public void showClaimDto(ClaimFormDTO claim) {
		replaceFragment(InsuranceQuestionClaimFragment.create(getFragmentManager(), claim), true, false);
	}

	@Override
	protected abstract AbstractClaimFormListPresenter getPresenter();

	@Override
	protected BaseRecyclerAdapter getAdapter() {
		return adapter;
	}

	protected abstract boolean isPatientClaimsMode();

	@Override
	protected void initPagination() {
		// Item actions are routed by the id of the tapped view. The second listener sends deletes
		// to the presenter, and isPatientClaimsMode lets each subclass set the adapter's mode.
		adapter = new ClaimsRecyclerAdapter(
				new ItemActionListener<ClaimFormSmall>() {
					@Override
					public void onItemAction(ClaimFormSmall claimFormSmall, View view, String data) {

						switch (view.getId()){
							case R.id.btn_request_appeal:
								showAppealDialog(claimFormSmall);
								break;
							case R.id.tv_payment_status_value:
								// customerInsurance() must not be null, since name() is called on
								// it.
								showDeclineDialog(claimFormSmall.customerInsurance().name(), claimFormSmall.declinedReason(), claimFormSmall.paymentStatus());
								break;
							default:
								getPresenter().onClaimFormSelected( claimFormSmall);
						}
					}
				},
				(c,position) -> onClaimPositionClicked(c, position), isPatientClaimsMode());

		mRecyclerView.setAdapter(adapter);
	}

	@Override
	public void showEmptyText(boolean visible) {
		emptyTextTv.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

}
