/*
 * Uploads, queries and deletes stored entries through a Retrofit-built StorageApi, using RxJava.
 * Each public method starts its own request on the io scheduler and receives the outcome on the
 * Android main thread. The outcome goes to a matching StorageHandler callback, and failures are
 * wrapped in an Exception and passed to handler.error. The three upload methods share one pattern:
 * they turn a content Uri into a File and send it as a single multipart part. The only state is
 * the handler, the API and the Context, all fixed at construction.
 */
package com.daldario.gms.mobile.utils;

import android.content.Context;
import android.net.Uri;

import com.daldario.gms.mobile.api.StorageApi;
import com.daldario.gms.mobile.client.StorageHandler;
import com.daldario.gms.mobile.data.api.pojo.storage.CreateStorageResponse;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class StorageManager {

	/**
	 * Receives every result and error callback, always on the main thread because each chain uses
	 * observeOn(mainThread()).
	 */
	StorageHandler storageHandler;
	StorageApi storageApi;
	Context context;

	public StorageManager(Context context, StorageHandler storageHandler) {
		this.storageHandler = storageHandler;
		// The API is built once per manager and reused for every request this instance makes.
		this.storageApi = ApiUtils.getRetrofit(context, false).create(StorageApi.class);
		this.context = context;
	}

	public void create(int ttl, Uri imagePath) {
		// The content Uri is resolved to a filesystem path by FileUtils, and that File is streamed
		// as the request body.
		File file = new File(FileUtils.getPath(context,imagePath));
		Map<String, RequestBody> map = new HashMap<>();
		RequestBody requestFile =
				RequestBody.create(MediaType.parse(context.getContentResolver().getType(imagePath)), file);
		map.put("test",requestFile);
		// The file name serves as both the form field name and the filename, so photo.jpg is sent
		// as a part named photo.jpg with filename photo.jpg.
		MultipartBody.Part body =
				MultipartBody.Part.createFormData(file.getName(), file.getName(), requestFile);

		// subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
		// lets the handler touch UI directly.
		storageApi.create(ttl,body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((Response<CreateStorageResponse> response) -> {
                    storageHandler.createResponse(response);
        }, (Throwable error) -> {
                    storageHandler.error(new Exception(error));
        });
	}

	public void update(String key, int ttl, Uri imagePath) {
		File file = new File(FileUtils.getPath(context,imagePath));
		Map<String, RequestBody> map = new HashMap<>();
		RequestBody requestFile =
				RequestBody.create(
						MediaType.parse(context.getContentResolver().getType(imagePath)),
						file
				);
		map.put("test",requestFile);
		MultipartBody.Part body =
				MultipartBody.Part.createFormData(file.getName(), file.getName(), requestFile);

		storageApi.update(key,ttl, body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
                    // Any emitted response counts as success, and its content is not passed on.
                    storageHandler.updateResponse(true);
        }, (Throwable error) -> {
                    // The false flag is delivered before the error, so the handler sees the failed
                    // update first.
                    storageHandler.updateResponse(false);
			storageHandler.error(new Exception(error));
        });
	}

	public void updateBinary(String key, int ttl, Uri imagePath) {
		File file = new File(FileUtils.getPath(context,imagePath));
		Map<String, RequestBody> map = new HashMap<>();
		RequestBody requestFile =
				RequestBody.create(
						MediaType.parse(context.getContentResolver().getType(imagePath)),
						file
				);
		map.put("test",requestFile);
		MultipartBody.Part body =
				MultipartBody.Part.createFormData(file.getName(), file.getName(), requestFile);

		storageApi.updateBinary(key,ttl, body)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
                    // Any emitted response is reported as true, the same as in update.
                    storageHandler.updateBinaryResponse(true);
        }, (Throwable error) -> {
                    storageHandler.updateBinaryResponse(false);
			storageHandler.error(new Exception(error));
        });
	}

	public void queryAllKeys(String keyPattern) {
		storageApi.queryAllKeys(keyPattern)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((Map<String, String> response) -> {
                    storageHandler.queryAllKeysResponse(response);
        }, (Throwable error) -> {
                    storageHandler.error(new Exception(error));
        });
	}

	public void queryOneKey(String key, String expand) {
		storageApi.queryOneKey(key, expand)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((String response) -> {
                    storageHandler.queryOneKeyResponse(response);
        },(Throwable error) -> {
                    storageHandler.error(new Exception(error));
        });
	}

	public void queryBinary(String key, String store) {
		storageApi.queryBinary(key, store)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((Response<ResponseBody> response) -> {
                    // Nothing is reported from here; FileUtils writes the body to disk under the
                    // store name and notifies the handler itself.
                    FileUtils.writeResponseBodyToDisk(response.body(), response.headers(), storageHandler, store);
        }, (Throwable error) -> {
                    storageHandler.error(new Exception(error));
        });
	}

	public void delete(String key) {
		storageApi.delete(key)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((Response<ResponseBody> responseBodyResponse) -> {
                    // Success follows the HTTP status, so a 404 reaches the handler as
                    // deleteResponse(false) rather than as an error.
                    storageHandler.deleteResponse(responseBodyResponse.isSuccessful());
        },(Throwable error) -> {
                    storageHandler.error(new Exception(error));
			// Here the error is reported before the false flag, the reverse of the order used in
			// update.
			storageHandler.deleteResponse(false);
        });
	}
}
