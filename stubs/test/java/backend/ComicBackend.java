package backend;

import com.google.gson.Gson;
import com.runner.stand.app.App;
import com.runner.stand.mvvm.model.bean.Config;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.data.repository.AboutApi;
import app.data.repository.ComicApi;
import app.data.repository.CommentApi;
import app.data.repository.FollowApi;
import app.data.repository.HomeService;
import app.data.repository.JointCodeApi;
import app.data.repository.MessageService;
import app.data.repository.MyService;
import app.data.repository.PayService;
import app.data.repository.PopupApi;
import app.data.repository.UserAccountApi;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Plain stand-in for the comic backend, on 127.0.0.1. It answers every POST path that the app's
 * Retrofit interfaces declare with {"code":200,"msg":"ok","data":...}, data of the declared type,
 * and keeps each request. Unknown paths get 404.
 */
public final class ComicBackend {
    /**
     * Ad-watch unlocks a user has per day.
     */
    public static final int DAILY_UNLOCKS = 5;
    private static final Class<?>[] SERVICES = {AboutApi.class, ComicApi.class, CommentApi.class, FollowApi.class,
            HomeService.class, JointCodeApi.class, MessageService.class, MyService.class, PayService.class,
            PopupApi.class, UserAccountApi.class};

    /**
     * The config that about/config_v3 answers; a run sets its adDelayed and service phone.
     */
    public final Config config = new Config();
    public final MockWebServer server = new MockWebServer();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Type> dataTypes = new HashMap<>();
    private final Map<String, Integer> calls = new HashMap<>();

    public ComicBackend() {
        config.setService(new Config.Service());
        for (Class<?> service : SERVICES) {
            for (Method method : service.getMethods()) {
                retrofit2.http.POST post = method.getAnnotation(retrofit2.http.POST.class);
                Type bean = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                dataTypes.put(post.value().replaceFirst("^/", ""), ((ParameterizedType) bean).getActualTypeArguments()[0]);
            }
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    /**
     * Starts the server and points the app's base-URL setting at it.
     */
    public ComicBackend start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(App.BASE_URL_SETTING, server.url("/").toString());
        return this;
    }

    public void shutdown() throws IOException {
        System.clearProperty(App.BASE_URL_SETTING);
        server.shutdown();
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        requests.add(request);
        String path = request.getRequestUrl().encodedPath().substring(1);
        Type type = dataTypes.get(path);
        if (!"POST".equals(request.getMethod()) || type == null) {
            return new MockResponse().setResponseCode(404);
        }
        int count = calls.merge(path, 1, Integer::sum);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 200);
        answer.put("msg", "ok");
        answer.put("data", dataFor(path, type, form(request), count));
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(new Gson().toJson(answer));
    }

    private Object dataFor(String path, Type type, Map<String, String> form, int count) {
        if (path.equals("about/config_v3")) {
            return config;
        }
        if (path.equals("watch_ad_unlock_chapter")) {
            return Math.max(0, DAILY_UNLOCKS - count);
        }
        if (path.equals("pay/orderStatus")) {
            return Collections.singletonMap("paid", false);
        }
        if (type == Integer.class) {
            return count;
        }
        if (type == String.class) {
            return path + "?" + String.join("&", form.values());
        }
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == List.class) {
            return new ArrayList<>();
        }
        return new HashMap<>();
    }

    /**
     * The form fields of a request, in their order.
     */
    public static Map<String, String> form(RecordedRequest request) {
        Map<String, String> fields = new LinkedHashMap<>();
        String body = request.getBody().clone().readUtf8();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
