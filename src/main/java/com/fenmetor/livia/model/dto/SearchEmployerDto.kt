package com.fenmetor.livia.model.dto

import com.google.gson.annotations.SerializedName
import com.fenmetor.livia.presenter.model.SearchItem2
import rx.functions.Func1

data class SearchEmployerDto(@SerializedName("scheme_id")val id: Long, @SerializedName("name") val name: String, @SerializedName("abbreviation") val abbreviation : String) : BaseDTO() {
    companion object {
        /**
         * Returns a new RxJava Func1 on each call. The JSON "scheme_id" becomes the SearchItem2
         * id.
         */
        fun MAP_TO_SEARCH_ITEMS(): Func1<SearchEmployerDto, SearchItem2> =
            Func1<SearchEmployerDto, SearchItem2> {
                SearchItem2(
                        it.id,
                        it.name,
                        it.abbreviation)
            }
    }
}
