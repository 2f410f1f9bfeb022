/*
 * Drives the app under Robolectric. Each test builds MainActivity, taps views by id, idles the
 * main looper so posted work runs, then checks started intents, view texts and event logs. Answers
 * are fed back with receiveResult, as if the started screen had finished with RESULT_OK. The user
 * session is a singleton, so it is cleared before every test; App.viterbi_app_channel is static as
 * well.
 */
package com.brarefen.wordone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.brarefen.wordone.ui.activity.MainActivity;
import com.brarefen.wordone.ui.activity.record.VideoRecordActivity;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;
import com.okoj.excel_lib_rary.ui.EditActivity;
import com.viterbibi.module_common.activity.*;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.activity.userinfo.UserInfoActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private Activity activity;

    /**
     * Runs before each test so that no signed-in user carries over from an earlier test through
     * the shared session.
     */
    @Before
    public void logOut() {
        login(null);
    }

    private void login(UserInfoEntity user) {
        UserInfoUtils.getInstance().setUserInfoEntity(user);
    }

    /**
     * setup runs create, start and resume, so the template tab is already showing; mine then taps
     * the mine tab.
     */
    private void start(boolean mine) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (mine) click(R.id.tab_mine);
    }

    /**
     * Idling the looper lets fragment transactions and other posted work finish before the checks.
     * The intent is only peeked, not taken, so request can still consume it afterwards; this gives
     * null when nothing was started.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).peekNextStartedActivity();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * android.R.id.list is the id of the ListView a ListFragment creates, so this finds the
     * template list that is currently showing.
     */
    private ListView page() {
        return activity.findViewById(android.R.id.list);
    }

    /**
     * Compares whole messages logged under the VTBEventMgr tag, for example "tab page_tab3".
     */
    private boolean logged(String message) {
        return ShadowLog.getLogsForTag("VTBEventMgr").stream().anyMatch(l -> l.msg.equals(message));
    }

    /**
     * Consumes the next activity started for a result and asserts both its target class and its
     * request code before returning it.
     */
    private IntentForResult request(Class<?> screen, int requestCode) {
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        assertEquals(requestCode, request.requestCode);
        return request;
    }

    /**
     * Hands data back for that request's intent with RESULT_OK, triggering the requester's
     * onActivityResult.
     */
    private void answer(IntentForResult request, Intent data) {
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void startsOnWorkTemplatesThenEachTabThenMine() {
        start(false);
        assertTrue(logged("tab page_tab3"));
        // tabs and first are parallel: after tab i is selected, row 0 of the list must be
        // first[i].
        int[] tabs = {R.id.rb_work, R.id.rb_caiwu, R.id.rb_gante, R.id.rb_jiaoxue, R.id.rb_product, R.id.rb_xiangmu};
        String[] first = {"劳动合同", "应届生简历", "工作周报", "入职须知", "求职信", "毕业论文"};
        for (int i = 0; i < tabs.length; i++) {
            // The first tab is already checked at start, so it is not clicked.
            if (i > 0) click(tabs[i]);
            assertEquals(first[i], page().getItemAtPosition(0));
        }
        click(R.id.tab_mine);
        // With no user signed in, the name field must show its prompt text.
        assertEquals("请点击登录", text(R.id.user_nice_name));
    }

    @Test
    public void avatarOpensLoginLoginRowOpensProfileAndOkRefreshesName() {
        start(true);
        // The avatar must start the login screen with the result flag extra set to true.
        assertTrue(click(R.id.head_image).getBooleanExtra(UserRequestCode.COMMON_RESULT_FLAG, false));
        IntentForResult login = request(LoginActivity.class, UserRequestCode.LOGIN_USER_REQUEST);
        // The session is set directly, as a successful login would set it, so the test only checks
        // that the mine screen rereads it when the answer arrives.
        login(new UserInfoEntity("bob", null));
        answer(login, null);
        assertEquals("bob", text(R.id.user_nice_name));
        click(R.id.user_login);
        IntentForResult profile = request(UserInfoActivity.class, UserRequestCode.SHOW_USER_INFO_REQUEST);
        // With a nickname set, the nickname is expected to replace the user name on screen.
        login(new UserInfoEntity("bob", "Bobby"));
        answer(profile, null);
        assertEquals("Bobby", text(R.id.user_nice_name));
    }

    @Test
    public void cacheRowShowsAndClearsTheCacheSize() throws Exception {
        // The subfolder checks that the size walk descends. 1536 bytes is at least 1024 and below
        // 1048576, so 1536 / 1024.0 shows as 1.5KB.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "d");
        dir.mkdirs();
        Files.write(new File(dir, "f").toPath(), new byte[1536]);
        start(true);
        assertEquals("1.5KB", text(R.id.tv_cache_size));
        // Clearing deletes the file and folder d, and measuring the now empty cache must show 0B.
        click(R.id.layout_huancun);
        assertEquals("0B", text(R.id.tv_cache_size));
    }

    @Test
    public void rowsOpenTheirScreensAndPersonalSwitchReportsAndHidesOnHuawei() {
        start(true);
        Intent privacy = click(R.id.layout_yinsi);
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("official", privacy.getStringExtra("channelType"));
        Intent agreement = click(R.id.layout_tiaokuan);
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertEquals("word文档制作", agreement.getStringExtra("replayAppName"));
        // screens and rows are parallel: tapping row i must start screens[i].
        Class<?>[] screens = {VideoRecordActivity.class, FeedbackActivity.class, AboutActivity.class};
        int[] rows = {R.id.layout_record, R.id.layout_yijian, R.id.layout_about};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), click(rows[i]).getComponent().getClassName());
        }
        // Toggling the switch must log "personal true" while its row stays visible.
        click(R.id.st_gxh);
        assertTrue(logged("personal true"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_gxh).getVisibility());
        // The channel is read when the mine screen is built, so the app is started again; with
        // this channel the row must be hidden.
        App.viterbi_app_channel = "huawei";
        start(true);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_gxh).getVisibility());
    }

    @Test
    public void editedTemplateIsKeptOncePerIdAndOtherCodesLogOut() {
        start(false);
        // Taps position 1, the second template of the first tab; performItemClick reaches
        // onListItemClick.
        page().performItemClick(null, 1, 1);
        IntentForResult edit = request(EditActivity.class, EditActivity.EDIT_WPS_FILE_TYPE_REQUEST);
        WpsFileModel model = (WpsFileModel) edit.intent.getSerializableExtra("wpsFileModel");
        assertEquals("租房合同", model.name);
        // Set by hand because the model built by TemplateFileFragment carries no id.
        model.id = "1";
        // Two answers with the same id but different names must leave one kept entry, the later
        // name b, because preferences overwrite by key.
        answer(edit, new Intent().putExtra("code", 0).putExtra("wpsFileModel", model));
        model.name = "b";
        answer(edit, new Intent().putExtra("code", 0).putExtra("wpsFileModel", model));
        // A new VideoRecordActivity reads the kept entries when it is created, so it sees both
        // answers.
        ListView list = Robolectric.buildActivity(VideoRecordActivity.class).setup().get().getListView();
        assertEquals(1, list.getCount());
        assertEquals("b", list.getItemAtPosition(0));
        login(new UserInfoEntity("bob", null));
        // An answer with code 1 is expected to sign the user out, leaving the session null.
        answer(edit, new Intent().putExtra("code", 1));
        assertNull(UserInfoUtils.getInstance().getUserInfoEntity());
    }
}
