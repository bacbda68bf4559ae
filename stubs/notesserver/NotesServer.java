// Stand-in for the app's notes server (ApiClient.baseUrl), which cannot be had here: a small in-memory
// HTTP server on 127.0.0.1 answering the app's api/ routes from its own state. It sells nothing;
// only setVipStatus changes the VIP status.
package notesserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class NotesServer {
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final List<String> VIP_STATES = List.of("是vip", "7天试用到期", "30天会员到期");
    private static final Pattern PART_NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final String JSON = "application/json; charset=utf-8";

    private record Note(int id, String title, String content, long createtime) {}

    private final HttpServer server;
    private final ExecutorService pool;
    private final JSONArray news;
    private final byte[] apk = new byte[64 * 1024];
    private final String inviteCode;
    private final TreeMap<Integer, Note> notes = new TreeMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<byte[]> shareImages = new ArrayList<>();
    private int nextId = 1, noticeSwitch = 0, inviteNum = 0;
    private String version = "1.0.0", vipStatus = "7天试用到期";
    private List<String> renewContent = List.of("优化笔记编辑体验", "修复若干已知问题");
    private String province = "", city = "", ide = "", usedInviteCode = null;
    private volatile String failing = null;

    private NotesServer(int port) throws IOException {
        try (InputStream in = NotesServer.class.getResourceAsStream("news.json")) {
            if (in == null) throw new IOException("news.json is not on the class path");
            news = JSONArray.parseArray(new String(in.readAllBytes(), UTF_8));
        }
        SecureRandom rnd = new SecureRandom();
        // The download route serves these 64 KiB of random bytes, which are drawn anew at each
        // start, so a client gets a file of the right type that is not an installable app, unlike
        // the download link of the app's real server.
        rnd.nextBytes(apk);
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) sb.append(chars.charAt(rnd.nextInt(chars.length())));
        inviteCode = sb.toString();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/api/", this::handle);
    }

    public static NotesServer start() throws IOException {
        return start(0);
    }

    private static NotesServer start(int port) throws IOException {
        NotesServer s = new NotesServer(port);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public synchronized void setVersion(String version, List<String> renewContent) {
        this.version = version;
        this.renewContent = renewContent == null ? List.of() : List.copyOf(renewContent);
    }

    public synchronized void setVipStatus(String status) {
        if (!VIP_STATES.contains(status)) throw new IllegalArgumentException("unknown VIP status: " + status);
        vipStatus = status;
    }

    /** Answers the route (e.g. "news/getNewsList") with a server error until set back to null. */
    public void setFailing(String path) {
        failing = path;
    }

    public static void main(String[] args) {
        try {
            NotesServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
            System.out.println(s.baseUrl());
            Thread.currentThread().join();
        } catch (IOException e) {
            System.err.println("cannot start: " + e);
            System.exit(1);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Content-Type"), "");
            if (type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) parseMultipart(body, type, p, files);
            else parseForm(new String(body, UTF_8), p);
            if (path.equals(failing)) {
                send(ex, 500, JSON, "{\"code\":0,\"msg\":\"服务器错误\"}".getBytes(UTF_8));
            } else if (path.equals("download/bijiben.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (path.equals("payment/payment")) {
                send(ex, 200, "text/html; charset=utf-8", paymentPage(p).getBytes(UTF_8));
            } else {
                JSONObject r = api(path, p, files);
                if (r == null) send(ex, 404, JSON, "{\"code\":0,\"msg\":\"接口不存在\"}".getBytes(UTF_8));
                else send(ex, 200, JSON, r.toJSONString().getBytes(UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, JSON, "{\"code\":0,\"msg\":\"服务器错误\"}".getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private synchronized JSONObject api(String path, Map<String, String> p, Map<String, byte[]> files) {
        String link = baseUrl() + "download/bijiben.apk";
        switch (path) {
            case "note/setNote": {
                String title = p.getOrDefault("title", ""), content = p.getOrDefault("content", "");
                String id = p.getOrDefault("id", "").trim();
                if (title.isEmpty() && content.isEmpty()) return fail("标题和内容不能都为空");
                if (!id.isEmpty() && !id.equals("0")) {
                    Note old = notes.get(toInt(id, -1));
                    if (old == null) return fail("笔记不存在");
                    notes.put(old.id(), new Note(old.id(), title, content, old.createtime()));
                    return ok("修改成功", obj("id", old.id()));
                }
                Note n = new Note(nextId++, title, content, System.currentTimeMillis());
                notes.put(n.id(), n);
                return ok("添加成功", obj("id", n.id()));
            }
            case "note/getNoteList": {
                JSONArray rows = new JSONArray();
                for (Note n : page(new ArrayList<>(notes.descendingMap().values()), p))
                    rows.add(obj("id", n.id(), "title", n.title(), "createtime",
                            DISPLAY.format(Instant.ofEpochMilli(n.createtime()).atZone(ZoneId.systemDefault()))));
                return ok("获取成功", rows);
            }
            case "note/getNoteDetail": {
                Note n = notes.get(toInt(p.get("id"), -1));
                if (n == null) return fail("笔记不存在");
                return ok("获取成功", obj("id", n.id(), "title", n.title(), "content", n.content(), "createtime", n.createtime()));
            }
            case "note/deleteNote": {
                Note n = notes.remove(toInt(p.get("id"), -1));
                return n == null ? fail("笔记不存在") : ok("删除成功", obj("id", n.id()));
            }
            case "user_device/getUserInfo":
                return ok("获取成功", obj("single_city", city, "notice_switch", noticeSwitch,
                        "invite_code", inviteCode, "invite_num", inviteNum, "ide", ide));
            case "user_device/setCity": {
                String c = p.getOrDefault("city", "").trim();
                if (c.isEmpty()) return fail("请选择城市");
                province = p.getOrDefault("province", "").trim();
                city = c;
                return ok("设置成功", obj("province", province, "single_city", city));
            }
            case "user_device/setIde":
                ide = p.getOrDefault("ide", "");
                return ok("设置成功", obj("ide", ide));
            case "user_device/setNotice": {
                String s = p.getOrDefault("notice_switch", "").trim();
                if (!s.equals("0") && !s.equals("1")) return fail("参数错误");
                noticeSwitch = Integer.parseInt(s);
                return ok("设置成功", obj("notice_switch", noticeSwitch));
            }
            case "user_device/setInviteCode": {
                String code = p.getOrDefault("invite_code", "").trim();
                if (code.isEmpty()) return fail("请输入邀请码");
                if (code.equalsIgnoreCase(inviteCode)) return fail("不能填写自己的邀请码");
                if (usedInviteCode != null) return fail("已填写过邀请码");
                usedInviteCode = code;
                return ok("提交成功", obj("invite_code", code));
            }
            case "user_device/loginUserDevice": {
                String dev = p.getOrDefault("device_id", "").trim();
                if (dev.isEmpty()) return fail("设备号不能为空");
                String token = tokens.computeIfAbsent(dev, k -> UUID.randomUUID().toString());
                JSONObject info = obj("birthday", "", "sex", "", "nickname",
                        "用户" + dev.substring(Math.max(0, dev.length() - 4)), "imgurl", "", "qianming", "");
                return ok("登录成功", obj("token", token, "info", info));
            }
            case "news/getNewsList":
                return ok("获取成功", new JSONArray(new ArrayList<>(page(news, p))));
            case "index/androidVersion":
                return ok("获取成功", obj("version", version, "renew_content", new JSONArray(new ArrayList<>(renewContent)),
                        "android_download_link", link));
            case "index/share":
                return ok("获取成功", obj("share_title", "笔记本", "share_content", "我在用笔记本随手记录生活，快来一起试试吧！",
                        "android_download_link", link));
            case "share_history/addShareHistory": {
                byte[] img = files.get("image");
                if (img == null || img.length == 0) return fail("请上传图片");
                shareImages.add(img);
                return ok("分享成功", obj("count", shareImages.size()));
            }
            case "payment/isVip":
                return ok("获取成功", "是vip".equals(vipStatus) ? 1 : 0);
            case "index/isvip":
                return ok("获取成功", vipStatus);
            default:
                return null;
        }
    }

    private static String paymentPage(Map<String, String> p) {
        return "<html><meta charset=\"utf-8\"><h3>开通会员</h3><p>此处无法购买会员（支付服务的替身）。设备 " + esc(p.get("device_id"))
                + "，金额 " + esc(p.get("total_amount")) + " 元，" + esc(p.get("open_day")) + " 天</p></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&#39;");
    }

    private static JSONObject ok(String msg, Object data) {
        return obj("code", 1, "msg", msg, "data", data);
    }

    private static JSONObject fail(String msg) {
        return obj("code", 0, "msg", msg);
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int page = Math.max(1, toInt(p.get("page"), 1)), limit = toInt(p.get("limit"), 20);
        if (limit < 1) limit = 20;
        long from = (long) (page - 1) * limit;
        if (from >= all.size()) return List.of();
        return all.subList((int) from, (int) Math.min(all.size(), from + limit));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                p.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
            } catch (IllegalArgumentException ignored) { // a malformed %-escape: skip that pair
            }
        }
    }

    // Parts of a multipart/form-data body: every part's bytes go to files by name, text parts also to p.
    private static void parseMultipart(byte[] body, String type, Map<String, String> p, Map<String, byte[]> files) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) return;
        String b = type.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] first = ("--" + b).getBytes(ISO_8859_1), delim = ("\r\n--" + b).getBytes(ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(ISO_8859_1);
        int pos = indexOf(body, first, 0);
        if (pos < 0) return;
        pos += first.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int hEnd = indexOf(body, crlf2, pos), next = hEnd < 0 ? -1 : indexOf(body, delim, hEnd + 4);
            if (next < 0) return;
            String headers = new String(body, pos, hEnd - pos, UTF_8);
            Matcher m = PART_NAME.matcher(headers);
            if (m.find()) {
                byte[] data = Arrays.copyOfRange(body, hEnd + 4, next);
                files.put(m.group(1), data);
                if (!headers.contains("filename=")) p.put(m.group(1), new String(data, UTF_8));
            }
            pos = next + delim.length;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
