package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stands in for the app's own server (its account, data, billing and conversion service), which
 * cannot be had: a small local server on 127.0.0.1 (JDK HttpServer + Gson; state in memory and a
 * temporary folder) answering every call of zz/retrofitService/ApiService and the uploads of
 * zz/manager/UpSingleFileManager, computed from the request.
 *
 * - Sign-in stand-in: getCode makes a 6-digit code, logs it and keeps it (lastCode(mobile));
 *   getLoginInfor takes phone + that code (else code 0 "验证码错误"); WeChat login cannot succeed.
 *   getMy answers HTTP 401 for an unknown token.
 * - Billing stand-in: buyPack makes an order that stays unpaid; only test code may mark it paid
 *   (markPaid), which gives the user the package. No one becomes VIP otherwise.
 * - Conversions: see Converter (real for PDF, image and Office jobs, plain stand-ins for the rest).
 *
 * Calls: POST or GET /api/{method}, parameters as query or url-encoded form fields named as in
 * ApiService; the token and imei also come as headers (zz/request/MyInterceptor). Replies are
 * JSON {code, msg, data}, code 1 = success.
 *
 * Upload contract (UpSingleFileManager; the batch screen PiLiangActivity too):
 *   getServiceAddress -> {code:1, data:{url:"http://127.0.0.1:PORT", AppSecret, serverid}}.
 *   POST url + endPath with the multipart form the screen built (fields as sent; the file part
 *   "file", the watermark image "img_file"); send it with App.getApp().getClient() when set, so
 *   that the token and imei headers come along (they tie the conversion to the user and device).
 *   The conversion runs before the reply. Reply (HTTP 200, JSON, DownFileInForBean's shape):
 *     {code:1, msg:"转换成功", data:{file_key, new_file_name, downloadurl, fileurl, new_file_size}}
 *   or {code:0, msg:"reason"} (e.g. "文件密码错误", "页码超出范围(共N页)", "转换服务验证失败").
 *   GET downloadurl (= fileurl, url + "/files/" + file_key) returns the result's bytes
 *   (application/octet-stream, Content-Length); save it under new_file_name. Several result
 *   files come as one .zip. The batch sends the field zip=1 as well: its result then always comes
 *   as one .zip holding the result file(s) (PiLiangDownFileListener unpacks it).
 *
 * Run alone (port 18650 unless -Dserver.port or an argument gives one; see README):
 *   mvn -B -q -o compile exec:java -Dexec.mainClass=server.AppServer
 */
public class AppServer {
    /** The app's server port (BuildConfig.BASE_URL). */
    public static final int APP_PORT = 18650;

    private static final String[][] PACKS = {
        // id, name, money, market_price, file_limit_num, exptime_text, file_maxsize, batch, watermark, merge, recommend, days
        {"13", "超级会员", "298", "598", "0", "永久", "500", "1", "1", "1", "0", "36500"},
        {"12", "年会员", "98", "198", "50", "12个月", "200", "1", "1", "1", "1", "365"},
        {"11", "季度会员", "58", "98", "30", "3个月", "100", "1", "0", "1", "0", "90"},
        {"10", "周会员", "28", "38", "10", "7天", "50", "0", "0", "0", "0", "7"},
    };
    private static final String[] SINGLE = {"20", "单次转换", "9"};

    private static AppServer shared;

    private final HttpServer http;
    private final ExecutorService pool;
    private final File dir;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Req, Object>> api = new HashMap<>();

    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final List<Record> records = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<String> secrets = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private Map<String, Object> update;
    private int userCount;

    static final class User {
        String id;
        String mobile = "";
        String nickname;
        String packId;
        long vipExp;
        int vipTimes;
    }

    static final class Record {
        String key;
        String userId;
        String imei;
        String name;
        String type;
        String server;
        String status;
        File file;
        long size;
        long time = System.currentTimeMillis();
        boolean vip;
        boolean read;
    }

    static final class Order {
        String id;
        String userId;
        String packId;
        String name;
        String money;
        String paytype;
        int num;
        long time = System.currentTimeMillis() / 1000;
        boolean paid;
    }

    private static final class Status extends RuntimeException {
        final int code;

        Status(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with a fresh temporary folder. */
    public AppServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        dir = Files.createTempDirectory("app-server").toFile();
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** One server on the app's port for the whole run (tests and the start share it). */
    public static synchronized AppServer shared() throws IOException {
        if (shared == null) {
            shared = new AppServer(APP_PORT);
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("server.port", "" + APP_PORT);
        AppServer s = new AppServer(Integer.parseInt(port));
        System.out.println("server stand-in on " + s.url() + " (files in " + s.dir + ")");
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    // ---- for tests ----

    /** The last code getCode sent to this mobile, or null. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** Ids of the orders made so far, oldest first. */
    public synchronized List<String> orderIds() {
        List<String> out = new ArrayList<>();
        for (Order o : orders) {
            out.add(o.id);
        }
        return out;
    }

    /** Test code only: marks an order paid and gives its user the package (or the times bought). */
    public synchronized void markPaid(String orderId) {
        for (Order o : orders) {
            if (o.id.equals(orderId) && !o.paid) {
                o.paid = true;
                User u = userById(o.userId);
                if (u == null) {
                    return;
                }
                if (SINGLE[0].equals(o.packId)) {
                    u.vipTimes += o.num;
                } else {
                    long now = System.currentTimeMillis() / 1000;
                    u.vipExp = Math.max(u.vipExp, now) + Long.parseLong(pack(o.packId)[11]) * 86400 * Math.max(o.num, 1);
                    u.packId = o.packId;
                }
            }
        }
    }

    /** Makes checkVersion offer this version; apk is served for its download. */
    public synchronized void setUpdate(int versionCode, String versionName, String content, File apk) throws IOException {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("version_code", versionCode);
        d.put("version_name", versionName);
        d.put("content", content);
        d.put("md5", md5(Files.readAllBytes(apk.toPath())));
        Record r = new Record();
        r.key = "apk" + versionCode;
        r.file = apk;
        r.status = "0";
        r.server = "apk";
        records.add(r);
        d.put("downloadurl", url() + "/files/" + r.key);
        update = d;
    }

    /** Feedback texts received, oldest first. */
    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    /** "method param=value ..." of each call received, oldest first. */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    public File dir() {
        return dir;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = new Req(ex);
            String p = req.path;
            if (p.startsWith("/api/")) {
                Function<Req, Object> f = api.get(p.substring(5));
                if (f == null) {
                    send(ex, 404, "text/plain", ("no method " + p).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Object reply;
                synchronized (this) {
                    log.add(p.substring(5) + " " + req.params);
                    reply = f.apply(req);
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (p.startsWith("/files/") && "GET".equals(req.method)) {
                download(ex, p.substring(7));
            } else if ("POST".equals(req.method)) {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(upload(req)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (Status s) {
            send(ex, s.code, "text/plain", s.getMessage().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private void download(HttpExchange ex, String key) throws IOException {
        Record r;
        synchronized (this) {
            r = record(key);
        }
        if (r == null || r.file == null || !r.file.isFile()) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Disposition",
                "attachment; filename*=UTF-8''" + URLEncoder.encode(r.file.getName(), StandardCharsets.UTF_8).replace("+", "%20"));
        send(ex, 200, "application/octet-stream", Files.readAllBytes(r.file.toPath()));
    }

    /** A conversion upload (any POST outside /api/): see the contract at the top. */
    private Map<String, Object> upload(Req req) throws IOException {
        User u;
        String key = req.get("file_key");
        synchronized (this) {
            log.add("upload " + req.path + " " + req.params);
            if (!secrets.contains(req.get("AppSecret"))) {
                return reply(0, "转换服务验证失败", null);
            }
            u = user(req);
            if (u == null && !req.get("userid").isEmpty()) {
                u = userById(req.get("userid"));
            }
            if (key.isEmpty() || record(key) != null) {
                key = hex(16);
            }
        }
        File out = new File(dir, key);
        out.mkdirs();
        File result;
        try {
            result = Converter.convert(req.path, req, out);
            if ("1".equals(req.get("zip")) && !result.getName().endsWith(".zip")) {
                result = Converter.zip(Collections.singletonMap(result.getName(), Files.readAllBytes(result.toPath())),
                        new File(out, Converter.baseName(result.getName()) + ".zip"));
            }
        } catch (Converter.Fail | IOException f) {
            out.delete();
            return reply(0, f instanceof Converter.Fail ? f.getMessage() : "文件转换失败,请检查文件是否损坏", null);
        }
        synchronized (this) {
            Record r = new Record();
            r.key = key;
            r.userId = u == null ? null : u.id;
            r.imei = imei(req);
            r.name = result.getName();
            r.type = req.path;
            r.server = "server";
            r.status = "1";
            r.file = result;
            r.size = result.length();
            r.vip = isVip(u);
            records.add(r);
            return reply(1, "转换成功", fileInfo(r));
        }
    }

    // ---- the API ----

    private void routes() {
        // accounts (sign-in stand-in)
        api.put("getCode", r -> {
            String mobile = r.get("mobile");
            if (!mobile.matches("1\\d{10}")) {
                return reply(0, "请输入正确的手机号", null);
            }
            if ("bind".equals(r.get("event")) && mobileUser(mobile) != null) {
                return reply(0, "该手机号已绑定其他账号", null);
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile, code);
            System.out.println("[server stand-in] code for " + mobile + ": " + code);
            return reply(1, "验证码已发送", null);
        });
        api.put("getLoginInfor", r -> {
            String mobile = r.get("mobile");
            if (!checkCode(mobile, r.get("code"))) {
                return reply(0, "验证码错误", null);
            }
            User u = mobileUser(mobile);
            if (u == null) {
                u = newUser();
                u.mobile = mobile;
            }
            String token = hex(16);
            tokens.put(token, u);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("token", token);
            info.put("user_id", u.id);
            return reply(1, "登录成功", Map.of("userInfo", info));
        });
        api.put("getWxLoginInfor", r -> reply(0, "微信登录暂不可用", null));
        api.put("getMy", r -> {
            User u = user(r);
            if (u == null) {
                throw new Status(401);
            }
            return reply(1, "ok", my(u));
        });
        api.put("bindPhone", r -> {
            User u = user(r);
            if (u == null) {
                throw new Status(401);
            }
            String mobile = r.get("mobile");
            User other = mobileUser(mobile);
            if (other != null && other != u) {
                return reply(0, "该手机号已绑定其他账号", null);
            }
            if (!checkCode(mobile, r.get("code"))) {
                return reply(0, "验证码错误", null);
            }
            u.mobile = mobile;
            return reply(1, "绑定成功", null);
        });
        api.put("logOff", r -> {
            User u = user(r);
            if (u == null) {
                throw new Status(401);
            }
            users.remove(u);
            tokens.values().removeIf(x -> x == u);
            return reply(1, "注销成功", null);
        });
        api.put("syncunLogin", r -> {
            User u = user(r);
            int n = 0;
            for (Record rec : records) {
                if (u != null && rec.userId == null && !r.get("imei").isEmpty() && r.get("imei").equals(rec.imei)) {
                    rec.userId = u.id;
                    n++;
                }
            }
            return reply(1, "同步" + n + "条记录", null);
        });

        // app data
        api.put("getConfig", r -> reply(1, "ok", Map.of(
                "upload_limit_vip", Map.of("value", 100),
                "other_free_page", Map.of("value", 3))));
        api.put("getPackageList", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] p : PACKS) {
                list.add(packInfo(p));
            }
            return reply(1, "ok", list);
        });
        api.put("getSinglePackage", r -> reply(1, "ok", Map.of("id", SINGLE[0], "name", SINGLE[1], "price", SINGLE[2])));
        api.put("checkVersion", r -> reply(1, "ok", update));
        api.put("getOpenList", this::openList);
        api.put("getMenuList", r -> {
            List<Object> list = new ArrayList<>();
            list.add(Map.of("group_id", "pdf1", "flag", "hot"));
            list.add(Map.of("group_id", "img", "flag", "new"));
            list.add(Map.of("group_id", "cad", "flag", "vip"));
            return reply(1, "ok", list);
        });
        api.put("getTagTitle", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < FAQ.length; i++) {
                list.add(Map.of("id", "" + (i + 1), "title", FAQ[i][0], "content", ""));
            }
            return reply(1, "ok", list);
        });
        api.put("getTagList", r -> {
            int i;
            try {
                i = Integer.parseInt(r.get("tag_id")) - 1;
            } catch (NumberFormatException e) {
                i = -1;
            }
            if (i < 0 || i >= FAQ.length) {
                return reply(0, "没有该分类", null);
            }
            List<Object> list = new ArrayList<>();
            for (int k = 1; k + 1 < FAQ[i].length; k += 2) {
                list.add(Map.of("id", (i + 1) + "-" + k, "title", FAQ[i][k], "content", FAQ[i][k + 1]));
            }
            return reply(1, "ok", list);
        });
        api.put("feedback", r -> {
            if (r.get("content").trim().isEmpty()) {
                return reply(0, "请输入反馈内容", null);
            }
            feedback.add(r.get("type") + " | " + r.get("content") + " | " + r.get("mobile") + " | " + r.files.size() + " images");
            return reply(1, "提交成功", null);
        });
        api.put("tackPart", r -> reply(1, "ok", null));
        api.put("actionlog", r -> reply(1, "ok", null));
        api.put("checkVideoOpen", r -> reply(1, "ok", null));
        api.put("getStartImage", r -> reply(1, "ok", new ArrayList<>()));
        api.put("getAdOpen", r -> reply(1, "ok", new ArrayList<>()));

        // counts and file records
        api.put("getCount", this::count);
        api.put("getServiceAddress", r -> {
            String secret = hex(8);
            secrets.add(secret);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("url", url());
            d.put("AppSecret", secret);
            d.put("serverid", "1");
            return reply(1, "ok", d);
        });
        api.put("createFileRecord", r -> {
            if (r.get("file_key").isEmpty()) {
                return reply(0, "file_key为空", null);
            }
            User u = user(r);
            Record rec = new Record();
            rec.key = r.get("file_key");
            rec.userId = u == null ? null : u.id;
            rec.imei = imei(r);
            rec.name = r.get("file_name");
            rec.type = r.get("type");
            rec.server = r.get("server");
            rec.status = "0";
            try {
                rec.size = Long.parseLong(r.get("file_size"));
            } catch (NumberFormatException e) {
                rec.size = 0;
            }
            rec.vip = isVip(u);
            records.add(rec);
            return reply(1, "ok", null);
        });
        api.put("upFileRecord", r -> {
            Record rec = record(r.get("file_key"));
            if (rec == null) {
                return reply(0, "没有该文件记录", null);
            }
            rec.status = r.get("status");
            return reply(1, "ok", null);
        });
        api.put("setRead", r -> {
            Record rec = record(r.get("file_key"));
            if (rec == null) {
                return reply(0, "没有该文件记录", null);
            }
            rec.read = true;
            return reply(1, "ok", null);
        });
        api.put("reName", r -> {
            Record rec = record(r.get("file_key"));
            String name = r.get("new_name").trim();
            if (rec == null) {
                return reply(0, "没有该文件记录", null);
            }
            if (name.isEmpty() || name.contains("/")) {
                return reply(0, "文件名不正确", null);
            }
            String ext = Converter.extension(rec.name);
            rec.name = ext.isEmpty() ? name : name + "." + ext;
            if (rec.file != null) {
                File to = new File(rec.file.getParentFile(), rec.name);
                if (rec.file.renameTo(to)) {
                    rec.file = to;
                }
            }
            return reply(1, "修改成功", fileInfo(rec));
        });
        api.put("getFileList", this::fileList);

        // purchases (billing stand-in: orders stay unpaid)
        api.put("buyPack", r -> {
            User u = user(r);
            if (u == null) {
                throw new Status(401);
            }
            String packId = r.get("pack_id");
            String[] p = SINGLE[0].equals(packId) ? null : pack(packId);
            if (p == null && !SINGLE[0].equals(packId)) {
                return reply(0, "套餐不存在", null);
            }
            int num;
            try {
                num = Math.max(1, Integer.parseInt(r.get("num")));
            } catch (NumberFormatException e) {
                num = 1;
            }
            Order o = new Order();
            o.id = "ZZ" + System.currentTimeMillis() + orders.size();
            o.userId = u.id;
            o.packId = packId;
            o.name = p == null ? SINGLE[1] : p[1];
            o.money = "" + Integer.parseInt(p == null ? SINGLE[2] : p[2]) * num;
            o.num = num;
            o.paytype = "alipay".equals(r.get("paytype")) ? "支付宝支付" : "微信支付";
            orders.add(o);
            if ("alipay".equals(r.get("paytype"))) {
                return reply(1, "ok", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + o.id
                        + "&total_amount=" + o.money + "&sign=standin");
            }
            Map<String, Object> pay = new LinkedHashMap<>();
            pay.put("appid", "standin");
            pay.put("partnerid", "standin");
            pay.put("prepayid", o.id);
            pay.put("package", "Sign=WXPay");
            pay.put("noncestr", hex(8));
            pay.put("timestamp", "" + o.time);
            pay.put("sign", "standin");
            return reply(1, "ok", pay);
        });
        api.put("getOrderList", r -> {
            User u = user(r);
            if (u == null) {
                throw new Status(401);
            }
            List<Object> list = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (!u.id.equals(o.userId)) {
                    continue;
                }
                String[] p = pack(o.packId);
                long exp = o.time + (p == null ? 0 : Long.parseLong(p[11]) * 86400);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", o.name);
                m.put("money", o.money);
                m.put("status", !o.paid ? "未支付" : exp * 1000 > System.currentTimeMillis() ? "使用中" : "已过期");
                m.put("paytype", o.paytype);
                m.put("exptime", exp);
                m.put("createtime", o.time);
                list.add(m);
            }
            return reply(1, "ok", page(list, r));
        });
    }

    private static final String[][] FAQ = {
        {"常见问题",
            "转换后的文件在哪里？", "转换完成的文件保存在文件库中，也可在手机的下载目录中找到。",
            "为什么转换失败？", "请检查文件是否损坏、是否加密，以及网络是否通畅，然后重新转换。"},
        {"会员问题",
            "开通会员后没有生效？", "请在我的页面下拉刷新，或退出后重新登录。",
            "会员可以在几台设备上使用？", "同一账号登录的设备均可使用会员权益。"},
        {"账号问题",
            "如何注销账号？", "在个人信息页面选择注销账号，按提示操作即可。"},
    };

    private Object openList(Req r) {
        String[][] tools = {
            {"pdf1", "PDF转Word", "hot,recommend"}, {"pdf1", "PDF转Excel", ""}, {"pdf1", "PDF转PPT", ""},
            {"pdf1", "PDF转图片", "recommend"}, {"pdf1", "PDF转TXT", ""}, {"pdf1", "PDF转Html", ""},
            {"pdf1", "PDF图片获取", ""},
            {"topdf", "Word转PDF", "hot,recommend"}, {"topdf", "Excel转PDF", ""}, {"topdf", "PPT转PDF", ""},
            {"topdf", "图片转PDF", "recommend"}, {"topdf", "TXT转PDF", ""}, {"topdf", "OFD转PDF", ""},
            {"pdf2", "PDF合并", "recommend"}, {"pdf2", "PDF拆分", ""}, {"pdf2", "PDF旋转", ""},
            {"pdf2", "PDF密码解除", ""},
            {"watermark", "PDF添加水印", "vip"},
            {"img", "图片格式转换", "recommend"}, {"img", "图片压缩", ""}, {"img", "HEIC转图片", "new"},
            {"img", "TIF转图片", ""}, {"img", "RAW转图片", ""}, {"img", "OFD转图片", ""},
            {"compress", "PDF压缩", "hot"}, {"compress", "Word压缩", ""}, {"compress", "PPT压缩", ""},
            {"compress", "视频压缩", ""}, {"compress", "ZIP压缩", ""},
            {"merge", "Word合并", ""}, {"merge", "Excel合并", ""}, {"merge", "PPT合并", ""},
            {"cad", "CAD转图片", "hot"}, {"cad", "CAD版本转换", ""}, {"cad", "CAD转PDF", ""},
            {"ebook", "电子书转PDF", ""}, {"ebook", "电子书转Word", ""}, {"ebook", "电子书转TXT", ""},
        };
        String group = r.get("group");
        String flag = r.get("app_flag");
        List<Object> list = new ArrayList<>();
        for (String[] t : tools) {
            if ((group.isEmpty() || group.equals(t[0])) && (flag.isEmpty() || t[2].contains(flag))) {
                list.add(Map.of("name", t[1], "app_flag", t[2], "group_id", t[0], "flag", t[2]));
            }
        }
        return reply(1, "ok", list);
    }

    /**
     * getCount(imei, all, free, today, vip): the conversions of this device or user (failed
     * ones, status "2", left out); all=1: every one; else free=1 those made without VIP, vip=1
     * those made as VIP, today=1 only today's.
     */
    private Object count(Req r) {
        User u = user(r);
        String imei = r.get("imei");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int n = 0;
        for (Record rec : records) {
            boolean mine = !imei.isEmpty() && imei.equals(rec.imei) || u != null && u.id.equals(rec.userId);
            if (!mine || "2".equals(rec.status) || "apk".equals(rec.server)) {
                continue;
            }
            if (!"1".equals(r.get("all"))) {
                if ("1".equals(r.get("free")) && rec.vip || "1".equals(r.get("vip")) && !rec.vip
                        || "1".equals(r.get("today")) && rec.time < c.getTimeInMillis()) {
                    continue;
                }
            }
            n++;
        }
        return reply(1, "ok", n);
    }

    /** getFileList: this user's (else this device's) records, filtered, ordered and paged. */
    private Object fileList(Req r) {
        User u = user(r);
        String imei = imei(r);
        String keyword = r.get("keyword").toLowerCase();
        String types = r.get("file_type").toLowerCase();
        String isread = r.get("isread");
        List<Record> list = new ArrayList<>();
        for (Record rec : records) {
            boolean mine = u != null ? u.id.equals(rec.userId) : !imei.isEmpty() && imei.equals(rec.imei) && rec.userId == null;
            if (!mine || rec.file == null || "apk".equals(rec.server)) {
                continue;
            }
            if (!keyword.isEmpty() && !rec.name.toLowerCase().contains(keyword)) {
                continue;
            }
            if (!types.isEmpty()) {
                boolean any = false;
                for (String t : types.split("/")) {
                    any |= !t.isEmpty() && rec.name.toLowerCase().endsWith(t);
                }
                if (!any) {
                    continue;
                }
            }
            if ("0".equals(isread) && rec.read || "1".equals(isread) && !rec.read) {
                continue;
            }
            list.add(rec);
        }
        Comparator<Record> order;
        switch (r.get("orderby")) {
            case "new_file_size":
            case "size":
                order = Comparator.comparingLong(x -> x.size);
                break;
            case "new_file_name":
            case "name":
                order = Comparator.comparing(x -> x.name);
                break;
            default:
                order = Comparator.comparingLong(x -> x.time);
        }
        list.sort("asc".equals(r.get("orderway")) ? order : order.reversed());
        List<Object> out = new ArrayList<>();
        for (Record rec : list) {
            Map<String, Object> m = fileInfo(rec);
            m.put("id", rec.key);
            m.put("path", "");
            m.put("file_type", Converter.extension(rec.name));
            m.put("server", rec.server);
            m.put("status", rec.status);
            m.put("remark", rec.read ? "1" : "0");
            m.put("createtime", rec.time / 1000);
            m.put("isexist", rec.file.isFile());
            out.add(m);
        }
        return reply(1, "ok", page(out, r));
    }

    // ---- helpers ----

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    /** {total, data: the page} of a list, by the page (from 1) and size parameters. */
    private static Map<String, Object> page(List<Object> list, Req r) {
        int page;
        int size;
        try {
            page = Math.max(1, Integer.parseInt(r.get("page")));
            size = Math.max(1, Integer.parseInt(r.get("size")));
        } catch (NumberFormatException e) {
            page = 1;
            size = Math.max(1, list.size());
        }
        int from = Math.min(list.size(), (page - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", "" + list.size());
        m.put("data", new ArrayList<>(list.subList(from, Math.min(list.size(), from + size))));
        return m;
    }

    private Map<String, Object> fileInfo(Record r) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("file_key", r.key);
        d.put("new_file_name", r.name);
        d.put("downloadurl", url() + "/files/" + r.key);
        d.put("fileurl", url() + "/files/" + r.key);
        d.put("new_file_size", r.size);
        return d;
    }

    private Map<String, Object> my(User u) {
        boolean vip = isVip(u);
        boolean timed = u.packId != null && u.vipExp * 1000 > System.currentTimeMillis();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("user_id", u.id);
        d.put("nickname", u.nickname);
        d.put("avatar", "");
        d.put("mobile", u.mobile);
        d.put("isvip", vip ? "1" : "0");
        d.put("vip_type", timed ? "1" : vip ? "2" : "0");
        d.put("vip_times", "" + u.vipTimes);
        d.put("free_times", "0");
        d.put("have_singleday_package", "0");
        if (vip) {
            String[] p = timed ? pack(u.packId) : PACKS[PACKS.length - 1];
            Map<String, Object> auth = new LinkedHashMap<>();
            auth.put("file_maxsize", p[6]);
            auth.put("file_limit_num", p[4]);
            auth.put("have_watermark", p[8]);
            auth.put("table_merge", p[9]);
            auth.put("batch_process", p[7]);
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("name", timed ? p[1] : SINGLE[1]);
            v.put("exptime", "" + (timed ? u.vipExp : 0));
            v.put("package_id", timed ? p[0] : SINGLE[0]);
            v.put("package_auth", auth);
            d.put("vip", v);
        }
        return d;
    }

    private static Map<String, Object> packInfo(String[] p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p[0]);
        m.put("name", p[1]);
        m.put("money", p[2]);
        m.put("market_price", p[3]);
        m.put("file_limit_num", p[4]);
        m.put("exptime_text", p[5]);
        m.put("file_maxsize", p[6]);
        m.put("batch_process", p[7]);
        m.put("have_watermark", p[8]);
        m.put("table_merge", p[9]);
        m.put("recommend", p[10]);
        m.put("expdate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + Long.parseLong(p[11]) * 86400000L)));
        m.put("include", new ArrayList<>());
        return m;
    }

    private static String[] pack(String id) {
        for (String[] p : PACKS) {
            if (p[0].equals(id)) {
                return p;
            }
        }
        return null;
    }

    private static boolean isVip(User u) {
        return u != null && (u.packId != null && u.vipExp * 1000 > System.currentTimeMillis() || u.vipTimes > 0);
    }

    private boolean checkCode(String mobile, String code) {
        String sent = codes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    /** The user of the token parameter, else of the token header (MyInterceptor), or null. */
    private User user(Req r) {
        String t = r.get("token");
        return tokens.get(t.isEmpty() ? r.header("token") : t);
    }

    private static String imei(Req r) {
        String i = r.get("imei");
        return i.isEmpty() ? r.header("imei") : i;
    }

    private User userById(String id) {
        for (User u : users) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    private User mobileUser(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    private User newUser() {
        User u = new User();
        u.id = "" + (10001 + userCount++);
        u.nickname = "用户" + u.id;
        users.add(u);
        return u;
    }

    private Record record(String key) {
        for (Record r : records) {
            if (r.key.equals(key)) {
                return r;
            }
        }
        return null;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
