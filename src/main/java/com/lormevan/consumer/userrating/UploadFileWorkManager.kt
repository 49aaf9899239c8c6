package com.lormevan.consumer.userrating

import android.content.Context
import android.net.Uri
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lormevan.consumer.AppController
import com.lormevan.consumer.api.model.UploadResultResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ApiEndpoints
import unnamed.FeedbackTracker
import unnamed.JsonUtils
import unnamed.RequestHeaders
import java.io.IOException

/**
 * Uploads the photos that the guest picked for a booking's feedback in the background, one
 * request a file, so the upload goes on after the feedback screen closes.
 */
class UploadFileWorkManager(context: Context, params: WorkerParameters) : Worker(context, params) {

    private val client = OkHttpClient()

    override fun doWork(): Result {
        val bookingId = inputData.getInt(KEY_BOOKING_ID, 0)
        val hotelId = inputData.getInt(KEY_HOTEL_ID, 0)
        val tracker = FeedbackTracker(bookingId)
        var allUploaded = true
        for (fileUri in inputData.getStringArray(KEY_FILE_URIS).orEmpty()) {
            val result = upload(Uri.parse(fileUri), hotelId, bookingId)
            if (result != null) tracker.trackImageUploaded(result)
            allUploaded = allUploaded && result?.success == true
        }
        return if (allUploaded) Result.success() else Result.failure()
    }

    private fun upload(fileUri: Uri, hotelId: Int, bookingId: Int): UploadResultResponse? = try {
        val resolver = applicationContext.contentResolver
        val bytes = resolver.openInputStream(fileUri)?.use { it.readBytes() } ?: ByteArray(0)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("hotel_id", hotelId.toString())
            .addFormDataPart("booking_id", bookingId.toString())
            .addFormDataPart("file", fileUri.lastPathSegment ?: "image",
                bytes.toRequestBody(resolver.getType(fileUri)?.toMediaTypeOrNull()))
            .build()
        val request = Request.Builder().url(ApiEndpoints.getFeedbackImageUploadUrl(bookingId)).post(body)
        RequestHeaders.getDefaultHeaders().forEach { (name, value) -> if (value != null) request.header(name, value) }
        client.newCall(request.build()).execute().use { response ->
            JsonUtils.fromJsonString(response.body?.string(), UploadResultResponse::class.java)
        }
    } catch (e: IOException) {
        null
    }

    companion object {
        private const val KEY_FILE_URIS = "file_uris"
        private const val KEY_HOTEL_ID = "hotel_id"
        private const val KEY_BOOKING_ID = "booking_id"

        /** Only picked files are uploaded, not the list's "add more" tile (type 1). */
        fun createRequest(images: List<UploadImageItemData>, hotelId: Int, bookingId: Int): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(UploadFileWorkManager::class.java)
                .setInputData(Data.Builder()
                    .putStringArray(KEY_FILE_URIS, images.filter { it.type != 1 }.mapNotNull { it.uploadFileUri }.toTypedArray())
                    .putInt(KEY_HOTEL_ID, hotelId)
                    .putInt(KEY_BOOKING_ID, bookingId)
                    .build())
                .build()

        fun enqueue(request: OneTimeWorkRequest) {
            WorkManager.getInstance(AppController.getAppContext()).enqueue(request)
        }
    }
}
