/*
 * Checks that each data repository sends the right POST request to a ComicBackend that is started
 * fresh for every test and shut down after it. The call helper blocks on a repository's Observable
 * and inspects the last request the backend recorded: its method, path and form fields. It also
 * requires code 200 and message "ok", then returns the parsed data for test-specific checks. Two
 * further tests check the headers that every request carries from AppGlobals state, and that an
 * unknown path arrives as an HttpException with code 404 on the error channel.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.shulin.tools.bean.Bean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.state.AppGlobals;
import backend.ComicBackend;
import io.reactivex.Observable;
import lib.tools.base.BaseApplication;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.HttpException;
import retrofit2.http.POST;

/**
 * Each repository sends its calls through the app's Retrofit to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    private ComicBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend per test means backend.requests holds only this test's calls, which the
        // index lookups below rely on.
        backend = new ComicBackend().start();
    }

    @After
    public void tearDown() throws Exception {
        // Pairs with the start in setUp so no server outlives its test.
        backend.shutdown();
    }

    /**
     * Sends the call and checks its path and form fields; returns the parsed data.
     */
    private <T> T call(Observable<Bean<T>> observable, String path, String... fields) {
        // blockingFirst waits for the response, so the request is already recorded when the list
        // is read next. An error from the call is rethrown here and fails the test.
        Bean<T> bean = observable.blockingFirst();
        // Takes the most recent request, so a test that calls the helper twice, as
        // comicUnlockCountsDown does, checks each call against its own request.
        RecordedRequest request = backend.requests.get(backend.requests.size() - 1);
        assertEquals("POST", request.getMethod());
        assertEquals("/" + path, request.getPath());
        Map<String, String> expected = new LinkedHashMap<>();
        // fields must alternate name and value and have an even length: ("id", "7", "page", "1")
        // becomes {id=7, page=1}.
        for (int i = 0; i < fields.length; i += 2) {
            expected.put(fields[i], fields[i + 1]);
        }
        // Map equality ignores order but demands the exact set of fields, so an extra field fails
        // just as a missing one does. With no fields given, the form must be empty.
        assertEquals(expected, ComicBackend.form(request));
        assertEquals(200, bean.getCode());
        assertEquals("ok", bean.getMsg());
        return bean.getData();
    }

    @Test
    public void home() {
        List<?> list = call(new HomeRepositoryImpl().getBannerList("7", 1, 20), "home/recommend_list", "id", "7", "page", "1", "limit", "20");
        assertTrue(list.isEmpty());
    }

    @Test
    public void comicUnlockCountsDown() {
        ComicRepository repository = new ComicRepository();
        // The same chapter asked twice returns DAILY_UNLOCKS - 1 and then DAILY_UNLOCKS - 2, so
        // the backend keeps a remaining count across requests within one test.
        assertEquals(ComicBackend.DAILY_UNLOCKS - 1, (int) call(repository.getComicStatus("c9", 1), "watch_ad_unlock_chapter", "chapter_id", "c9", "type", "1"));
        assertEquals(ComicBackend.DAILY_UNLOCKS - 2, (int) call(repository.getComicStatus("c9", 1), "watch_ad_unlock_chapter", "chapter_id", "c9", "type", "1"));
    }

    @Test
    public void comment() {
        assertNotNull(call(new CommentRepository().postReply("c", "r", "t", "好看"), "comment/post_reply", "commentId", "c", "replyId", "r", "toId", "t", "content", "好看"));
    }

    @Test
    public void shelfFollow() {
        // The backend answers with the path and field value joined by '?', here comic/follow?w1.
        assertEquals("comic/follow?w1", call(new ShelfRepositoryImpl().getContentUrl("w1"), "comic/follow", "work_id", "w1"));
    }

    @Test
    public void messageLeavesNullFieldOut() {
        // The null first argument must leave its field out of the form entirely: only type=2 is
        // expected, with no empty or "null" entry.
        call(new MessageRepositoryImpl().deleteMessages(null, 2), "question/feedback", "type", "2");
    }

    @Test
    public void myAutoBuy() {
        call(new MyRepositoryImpl().claimReward("1"), "my/auto_buy", "autoBuy", "1");
    }

    @Test
    public void voucher() {
        assertNotNull(call(new VoucherRepositoryImpl().getVoucherDetail(3), "coupon/show", "id", "3"));
    }

    @Test
    public void pay() {
        assertEquals("order/desk?1700", call(new PayRepositoryImpl().getPayOrder("1700"), "order/desk", "str", "1700"));
    }

    @Test
    public void popup() {
        assertTrue(call(new PopupRepository().getAdList("home"), "ad", "id", "home").isEmpty());
    }

    @Test
    public void about() {
        assertNotNull(call(new AboutRepository().getConfig(), "about/config_v3"));
    }

    @Test
    public void userAccount() {
        assertNotNull(call(new UserAccountRepositoryImpl().getUserInfoByToken("138", "pw"), "login", "mobile", "138", "password", "pw"));
    }

    @Test
    public void userInfo() {
        assertNotNull(call(new UserInfoRepositoryImpl().getUserProfile("s1"), "touris/login", "ssid", "s1"));
    }

    @Test
    public void jointMember() {
        assertNotNull(call(new JointMemberRepositoryImpl().getJointMember("u", "m", "t"), "story_conversion_code/create_code",
                "cartoon_user_id", "u", "cartoon_user_mobile", "m", "code_type", "t"));
    }

    @Test
    public void headers() {
        // AppGlobals fields are static and outlive this test, which is why they are reset at its
        // end.
        AppGlobals.token = "tk";
        AppGlobals.city = "北京";
        new AboutRepository().getConfig().blockingFirst();
        // Index 0 works because this is the only request since setUp started a new backend.
        RecordedRequest request = backend.requests.get(0);
        assertEquals("com.runner.stand", request.getHeader("applicationId"));
        assertEquals("1.0", request.getHeader("versionName"));
        assertEquals("tk", request.getHeader("token"));
        assertEquals("2", request.getHeader("age"));
        // The city header is UTF-8 percent-encoded: the two Chinese characters become six escaped
        // bytes.
        assertEquals("%E5%8C%97%E4%BA%AC", request.getHeader("city"));
        // Unset values arrive as the text "null", not as an absent header.
        assertEquals("null", request.getHeader("prov"));
        assertEquals("null", request.getHeader("casualToken"));
        // Restores an empty token and no city so that later tests in the same process do not see
        // these values.
        AppGlobals.token = "";
        AppGlobals.city = null;
    }

    /**
     * A Retrofit service declared only here, aimed at a path the backend has no answer for.
     */
    interface Unknown {
        @POST("no/such/path")
        Observable<Bean<Object>> call();
    }

    @Test
    public void notFoundReachesErrorPath() {
        // materialize turns the error into a Notification, so blockingFirst returns it instead of
        // throwing, and getError yields the Throwable.
        Throwable error = BaseApplication.getRetrofit().create(Unknown.class).call().materialize().blockingFirst().getError();
        // The cast requires the failure to be an HttpException; any other error type fails the
        // test with a ClassCastException.
        assertEquals(404, ((HttpException) error).code());
    }
}
