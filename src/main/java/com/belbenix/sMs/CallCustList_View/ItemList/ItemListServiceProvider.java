/*
 * Builds the item-list service through APIServiceFactory.createService. For each callLogin call
 * it sends the caller's ready-made body string asynchronously and routes the reply to the given
 * APICallback.
 */
package com.belbenix.sMs.CallCustList_View.ItemList;

import android.content.Context;

import com.belbenix.sMs.api.APICallback;
import com.belbenix.sMs.api.APIServiceFactory;
import com.belbenix.sMs.api.ErrorUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemListServiceProvider {
    private final ItemListServiceInterface itemListInterface;
    public ItemListServiceProvider(Context context) {
        itemListInterface = APIServiceFactory.createService(ItemListServiceInterface.class, context);
    }
    /**
     * Returns at once; the result only ever arrives through apiCallback.
     */
    public void callLogin(String itemDetails , final APICallback apiCallback) {
        Call<ItemListModel> call = itemListInterface.getItems(itemDetails);
        call.request().url().toString();
        call.enqueue(new Callback<ItemListModel>() {

            @Override
            public void onResponse(Call<ItemListModel> call, Response<ItemListModel> response) {
                // Bodies with status 200 and bodies with status 400 both go to onSuccess, so the
                // callback must tell them apart by getStatus. HTTP errors and empty bodies are
                // passed to ErrorUtils.parseItemListError along with the raw error body.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    apiCallback.onSuccess(response.body());
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 400) {
                    apiCallback.onSuccess(response.body());
                } else {
                    BaseItemListModel baseServiceResponseModel = ErrorUtils.parseItemListError(response);
                    apiCallback.onFailure(baseServiceResponseModel, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ItemListModel> call, Throwable t) {
                // Network errors and failed conversions arrive here, so the callback gets null for
                // both arguments.
                apiCallback.onFailure(null, null);
            }
        });
    }
}
