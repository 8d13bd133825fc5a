package com.fenmetor.livia.model.dto

import com.google.gson.annotations.SerializedName
import com.fenmetor.livia.presenter.model.EmployerSearchItem
import rx.functions.Func1

data class SearchEmployerDto(@SerializedName("scheme_id")val id: Long, @SerializedName("name") val name: String, @SerializedName("abbreviation") val abbreviation : String) : BaseDTO() {
    companion object {
        /**
         * Returns a new RxJava Func1 on each call. The JSON "scheme_id" becomes the
         * EmployerSearchItem id.
         */
        fun MAP_TO_SEARCH_ITEMS(): Func1<SearchEmployerDto, EmployerSearchItem> =
            Func1<SearchEmployerDto, EmployerSearchItem> {
                EmployerSearchItem(
                        it.id,
                        it.name,
                        it.abbreviation)
            }
    }
}
