/*
 * Drives the report and feedback screens end to end under Robolectric against the shared
 * TestServer, then reads back what the server kept. setUp starts the server, grants the image
 * permissions and writes a 4x4 PNG into a fresh temporary folder whose path goes into the
 * "picture.dir" system property; the picture each test adds comes from there, and tearDown clears
 * the property. Each test signs in its own phone number, so kept can filter the server's stored
 * records by that user's id and skip records left by other tests. An uploaded picture is checked
 * by looking up the last path segment of its url in the store's uploads.
 */
package com.cn.caltetro

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.cn.caltetro.ui.home.activity.JubaoActivity
import com.cn.caltetro.ui.mine.activity.ComplainSubmitActivity
import com.cn.caltetro.ui.mine.activity.MyFeedbackListActivity
import com.cn.caltetro.ui.mine.activity.NewFeedbackActivity
import com.cn.caltetro.ui.msg.activity.ComplainActivity
import com.cn.caltetro.utils.PermissionHelper
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.Store
import java.io.File

/** Reporting a user (Complain, ComplainSubmit), a message or question (Jubao), and feedback (NewFeedback, MyFeedbackList). */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    /**
     * JUnit creates this folder before each test and deletes it, with the PNG, afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        TestServer.start()
        // Granting the image permissions up front means tapping an add-picture view does not stop
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.getImagePermissions())
        val dir = folder.newFolder()
        // A real 4x4 ARGB bitmap compressed to PNG, so the uploaded file holds valid image bytes
        // rather than an empty file.
        File(dir, "photo.png").outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty("picture.dir", dir.path)
    }

    @After
    fun tearDown() {
        // System properties are process-wide, so the property is cleared to keep later tests in
        // the same JVM from picking up this folder.
        System.clearProperty("picture.dir")
    }

    /**
     * kept returns the records of one kind whose userId equals the user's id, or an empty list
     * when no record of that kind exists yet. It reads the store's private "kept" field by
     * reflection, a map from kind to stored JSON bodies, while holding the store object's monitor,
     * so the read does not overlap code that synchronizes on the same store.
     */
    @Suppress("UNCHECKED_CAST")
    private fun kept(kind: String, user: Store.User): List<JsonObject> = synchronized(TestServer.server.store()) {
        val all = Store::class.java.getDeclaredField("kept").apply { isAccessible = true }.get(TestServer.server.store())
        (all as Map<String, List<JsonObject>>)[kind].orEmpty().filter { it["userId"].asInt == user.id }
    }

    /** The uploaded url of the picture, once the server has it. */
    private fun assertUploaded(url: String) = assertNotNull(TestServer.server.store().upload(url.substringAfterLast('/')))

    @Test
    fun aUserIsReportedWithReasonTextAndPhotoAndBothScreensClose() {
        val me = TestServer.signIn("13900018001")
        val intent = Intent(RuntimeEnvironment.getApplication(), ComplainActivity::class.java).putExtra("targetId", "2")
        val complain = Robolectric.buildActivity(ComplainActivity::class.java, intent).setup().get()
        // Row 1 of the reason list is the reason the stored report is later expected to carry,
        // "欺诈骗钱".
        complain.binding.rvList.getChildAt(1).performClick()
        // nextStartedActivity takes the intent ComplainActivity started, so the submit screen gets
        // exactly the extras the first screen passed on.
        val submit = Robolectric.buildActivity(ComplainSubmitActivity::class.java, shadowOf(complain).nextStartedActivity).setup().get()
        submit.binding.edDetail.setText("收了定金不发货")
        submit.binding.recyclerviewPic.getChildAt(0).findViewById<View>(R.id.iv_img).performClick()
        // Picking and uploading the picture is asynchronous; submitting before strPics holds it
        // would send a report without a picture.
        TestServer.waitFor { submit.strPics.size == 1 }
        submit.binding.tvBtnNext.performClick()
        TestServer.waitFor { submit.isFinishing }
        // Submitting on the second screen also finishes the reason screen that opened it.
        assertTrue(complain.isFinishing)
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())
        // single() fails on zero or on two or more reports, so it also catches a duplicate
        // submission.
        val report = kept("report", me).single()
        // The targetId extra given to ComplainActivity ends up stored under commentId.
        assertEquals("2", report["commentId"].asString)
        assertEquals("欺诈骗钱", report["reason"].asString)
        assertEquals("收了定金不发货", report["reportDescribe"].asString)
        // The stored url must be the very one the screen got back from its upload.
        assertEquals(submit.strPics.single(), report["imgUrls"].asString)
        assertUploaded(report["imgUrls"].asString)
    }

    @Test
    fun aMessageIsReportedOnlyWithAReason() {
        val me = TestServer.signIn("13900018002")
        val intent = Intent(RuntimeEnvironment.getApplication(), JubaoActivity::class.java)
            .putExtra("commentId", "7").putExtra("commentType", 1).putExtra("reportComment", "加微信低价出")
        val jubao = Robolectric.buildActivity(JubaoActivity::class.java, intent).setup().get()
        jubao.binding.tvSubmit.performClick()
        // A submit with no reason picked is refused with this toast and the screen stays open.
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast())
        jubao.binding.rvList.getChildAt(5).performClick()
        jubao.binding.tvSubmit.performClick()
        TestServer.waitFor { jubao.isFinishing }
        val report = kept("report", me).single()
        // Row 5 of the list gave this reason; commentType, commentId and reportComment below are
        // the intent extras passed through unchanged.
        assertEquals("骚扰广告", report["reason"].asString)
        assertEquals(1, report["commentType"].asInt)
        assertEquals("7", report["commentId"].asString)
        assertEquals("加微信低价出", report["reportComment"].asString)
    }

    @Test
    fun feedbackWithTextAndPictureIsListedInMyFeedbackAndEmptyTextIsRefused() {
        val me = TestServer.signIn("13900018003")
        val feedback = Robolectric.buildActivity(NewFeedbackActivity::class.java).setup().get()
        feedback.binding.tvRelease.performClick()
        // With the text field empty, release is refused with this toast before anything is sent.
        assertEquals("请输入需要反馈的意见", ShadowToast.getTextOfLatestToast())
        feedback.binding.edDetail.setText("希望能按品牌筛选")
        feedback.binding.ivAddImg.performClick()
        TestServer.waitFor { feedback.strPics.size == 1 }
        feedback.binding.tvRelease.performClick()
        TestServer.waitFor { feedback.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        // The feedback record keeps the picture under imgUrl, and that file must exist among the
        // server's uploads.
        assertUploaded(kept("feedback", me).single()["imgUrl"].asString)

        // The top-right button still starts MyFeedbackListActivity while the feedback screen is
        // finishing, and the list is built from that started intent.
        feedback.binding.relativeTopRight.performClick()
        val list = Robolectric.buildActivity(MyFeedbackListActivity::class.java, shadowOf(feedback).nextStartedActivity).setup().get()
        // The list loads from the server, so the test waits for exactly one row, this user's only
        // feedback.
        TestServer.waitFor { list.binding.recyclerList.childCount == 1 }
        val row = list.binding.recyclerList.getChildAt(0)
        assertEquals("希望能按品牌筛选", row.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("待反馈", row.findViewById<TextView>(R.id.tv_status).text)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.recycler_buy).visibility)
        // isShown is false when the view or any of its parents is not visible, so the done section
        // cannot show for a new feedback.
        assertFalse(row.findViewById<View>(R.id.ll_done).isShown)
    }
}
