/*
 * Serves a JDK HttpServer on loopback, where handle() sends images/ and media/ paths straight to
 * generated bytes and routes every other path through answer() by its PHP file name, with
 * form-body parameters overriding query parameters of the same name. answer() runs under the
 * stub's own lock, the same one getMessages takes, so the in-memory users, completed lessons and
 * messages change one request at a time. A null answer becomes a plain-text 404, any
 * RuntimeException a 500 carrying its text, and every other answer is wrapped as {"response":
 * ...}. URLs in answers are built from the request's Host header, so they point back at this
 * server.
 */
package com.renroto.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Replacement for the app's PHP web service, which can't be had here: an HTTP server on this
 * machine's loopback that answers the 18 paths of WebServiceHolder with JSON in the shapes the
 * app's models read. Books, categories and pages come from catalogue.json; users, passwords,
 * completed lessons, the last viewed book and contact messages live in memory. It also serves
 * the images (solid placeholders), audio (a generated tone) and video files its answers name.
 *
 * Start: mvn -B compile exec:java [-Dexec.args=PORT] (default port 8089).
 */
public class WebServiceStub {

    public static final int DEFAULT_PORT = 8089;

    private final JsonObject catalogue;
    private final Map<String, JsonObject> books = new LinkedHashMap<>();
    private final Map<String, JsonObject> lessons = new HashMap<>();
    private final Map<String, String> lessonBook = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<String[]> messages = new ArrayList<>();
    private HttpServer server;
    private int nextUserId = 1;

    static class User {
        String id, email, password, firstName, lastName, lastViewed;
        final Set<String> completed = new HashSet<>();
    }

    public WebServiceStub() {
        catalogue = new Gson().fromJson(new InputStreamReader(
                WebServiceStub.class.getResourceAsStream("/catalogue.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement b : catalogue.getAsJsonArray("books")) {
            JsonObject book = b.getAsJsonObject();
            books.put(book.get("ID").getAsString(), book);
            for (JsonElement s : book.getAsJsonArray("sections")) {
                for (JsonElement l : s.getAsJsonObject().getAsJsonArray("lessons")) {
                    lessons.put(l.getAsJsonObject().get("id").getAsString(), l.getAsJsonObject());
                    lessonBook.put(l.getAsJsonObject().get("id").getAsString(), book.get("ID").getAsString());
                }
            }
        }
    }

    /** Starts on the loopback address; port 0 picks a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = new WebServiceStub().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Web service replacement on http://localhost:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("images/")) {
                send(exchange, 200, "image/png", image(path.substring(7).replace(".png", "")));
                return;
            }
            if (path.startsWith("media/")) {
                String file = path.substring(6);
                send(exchange, 200, file.endsWith(".mp4") ? "video/mp4" : "audio/wav",
                        file.endsWith(".mp4") ? video() : tone(file));
                return;
            }
            Map<String, String> p = params(exchange.getRequestURI().getRawQuery());
            p.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            JsonObject answer;
            synchronized (this) {
                answer = answer(path, p, base);
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject body = new JsonObject();
                body.add("response", answer);
                send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, Map<String, String> p, String base) {
        switch (path) {
            case "login1.php": return login(p);
            case "register.php": return register(p);
            case "forgot_password.php":
                return findByEmail(p.get("email")) != null
                        ? message(1, "Password reset instructions were sent to " + p.get("email"))
                        : message(0, "No account exists for this email address");
            case "returnProfile.php": return profile(p.get("userId"));
            case "updateProfile.php": return updateProfile(p);
            case "change_password.php": return changePassword(p);
            case "contact_us.php": return contact(p);
            case "aboutUs.php": return page("about", base);
            case "support.php": return page("support", base);
            case "returnAllCategories.php": return categories();
            case "returnCategoryById.php": return categoryBooks(p.get("categoryId"), base);
            case "returnAllBooks.php": return library(users.get(p.get("userId")), base);
            case "returnCourseDetailsByCourseId.php": return bookDetail(users.get(p.get("userId")), p.get("courseId"), base);
            case "returnMusic.php": return music(users.get(p.get("user_id")), p.get("lessonId"), base);
            case "complete_lesson.php": return setCompleted(users.get(p.get("userId")), p.get("lessonId"), true);
            case "uncomplete_lesson.php": return setCompleted(users.get(p.get("userId")), p.get("lessonId"), false);
            case "updateLastViewed.php": return updateLastViewed(users.get(p.get("userId")), p.get("postId"));
            case "searchBookOrCategory.php": return search(p.get("search"), base);
            default: return null;
        }
    }

    // ----- accounts -----

    private JsonObject login(Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        User user = findByEmail(p.get("email"));
        if (type.equals("native")) {
            if (user == null || user.password == null || !user.password.equals(p.get("password"))) {
                return message("0", "Invalid email or password");
            }
        } else if (type.equals("social")) {
            if (blank(p.get("email"))) {
                return message("0", "An email address is needed to sign in");
            }
            if (user == null) {
                user = newUser(p.get("email"), null, p.get("firstName"), p.get("lastName"));
            }
        } else {
            return message("0", "Unknown login type");
        }
        JsonObject answer = message("1", "Logged in successfully");
        answer.getAsJsonObject("data").addProperty("id", user.id);
        return answer;
    }

    private JsonObject register(Map<String, String> p) {
        if (blank(p.get("firstName")) || blank(p.get("lastName")) || blank(p.get("email")) || blank(p.get("password"))) {
            return message("0", "Please fill in all fields");
        }
        if (findByEmail(p.get("email")) != null) {
            return message("0", "This email address is already registered");
        }
        User user = newUser(p.get("email"), p.get("password"), p.get("firstName"), p.get("lastName"));
        JsonObject answer = message("1", "Registered successfully");
        answer.getAsJsonObject("data").addProperty("id", user.id);
        return answer;
    }

    private JsonObject profile(String userId) {
        User user = users.get(userId);
        if (user == null) {
            return message("0", "Unknown user");
        }
        JsonObject data = new JsonObject();
        data.addProperty("first_name", user.firstName);
        data.addProperty("last_name", user.lastName);
        data.addProperty("user_email", user.email);
        return status("1", data);
    }

    private JsonObject updateProfile(Map<String, String> p) {
        User user = users.get(p.get("userId"));
        if (user == null) {
            return message("0", "Unknown user");
        }
        if (blank(p.get("firstName")) || blank(p.get("lastName"))) {
            return message("0", "Please enter your first and last name");
        }
        user.firstName = p.get("firstName");
        user.lastName = p.get("lastName");
        return message("1", "Profile updated");
    }

    private JsonObject changePassword(Map<String, String> p) {
        User user = users.get(p.get("userId"));
        if (user == null) {
            return message(0, "Unknown user");
        }
        if (user.password == null || !user.password.equals(p.get("OldPassword"))) {
            return message(-3, "Your old password is not correct");
        }
        if (blank(p.get("newPassword"))) {
            return message(0, "Please enter a new password");
        }
        user.password = p.get("newPassword");
        return message(1, "Password changed");
    }

    private JsonObject contact(Map<String, String> p) {
        if (blank(p.get("name")) || blank(p.get("email")) || blank(p.get("message"))) {
            return message(-2, "Please fill in your name, email and message");
        }
        messages.add(new String[]{p.get("name"), p.get("email"), p.get("message")});
        return message(1, "Thank you, your message was sent");
    }

    private User newUser(String email, String password, String firstName, String lastName) {
        User user = new User();
        user.id = String.valueOf(nextUserId++);
        user.email = email.trim();
        user.password = password;
        user.firstName = firstName;
        user.lastName = lastName;
        users.put(user.id, user);
        return user;
    }

    private User findByEmail(String email) {
        for (User user : users.values()) {
            if (email != null && user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    /** The messages sent through contact_us.php, oldest first: name, email, message. */
    public synchronized List<String[]> getMessages() {
        return new ArrayList<>(messages);
    }

    // ----- catalogue -----

    private JsonObject page(String name, String base) {
        JsonObject answer = new JsonObject();
        answer.addProperty("post_content", catalogue.get(name).getAsString().replace("{base}", base));
        return answer;
    }

    private JsonObject categories() {
        JsonArray data = new JsonArray();
        for (JsonElement c : catalogue.getAsJsonArray("categories")) {
            data.add(category(c.getAsJsonObject()));
        }
        return status(1, data);
    }

    private JsonObject category(JsonObject c) {
        JsonObject category = new JsonObject();
        category.add("term_id", c.get("term_id"));
        category.add("name", c.get("name"));
        return category;
    }

    private JsonObject categoryBooks(String categoryId, String base) {
        for (JsonElement c : catalogue.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("term_id").getAsString().equals(categoryId)) {
                JsonArray data = bookList(c.getAsJsonObject().getAsJsonArray("books"), base);
                return status(data.size() > 0 ? 1 : 0, data);
            }
        }
        return status(0, new JsonArray());
    }

    private JsonArray bookList(JsonArray ids, String base) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            list.add(bookSummary(books.get(id.getAsString()), base));
        }
        return list;
    }

    private JsonObject bookSummary(JsonObject book, String base) {
        JsonObject summary = new JsonObject();
        summary.add("ID", book.get("ID"));
        summary.add("post_title", book.get("post_title"));
        summary.addProperty("image", cover(book, base));
        return summary;
    }

    private static String cover(JsonObject book, String base) {
        return base + "images/" + book.get("color").getAsString() + ".png";
    }

    private JsonObject library(User user, String base) {
        JsonObject data = new JsonObject();
        data.addProperty("picsForApp", catalogue.get("picsForApp").getAsString().replace("{base}", base));
        JsonObject recent = new JsonObject();
        if (user != null && user.lastViewed != null) {
            recent = bookSummary(books.get(user.lastViewed), base);
        } else {
            recent.add("ID", JsonNull.INSTANCE);
        }
        data.add("recently_viewed", recent);
        JsonArray all = new JsonArray();
        for (JsonElement c : catalogue.getAsJsonArray("categories")) {
            JsonObject content = new JsonObject();
            content.add("name", c.getAsJsonObject().get("name"));
            content.add("lessons", bookList(c.getAsJsonObject().getAsJsonArray("books"), base));
            all.add(content);
        }
        data.add("allContent", all);
        // The newest books are the last ones in the catalogue.
        JsonArray newest = new JsonArray();
        List<JsonObject> list = new ArrayList<>(books.values());
        for (int i = list.size() - 1; i >= Math.max(0, list.size() - 3); i--) {
            newest.add(bookSummary(list.get(i), base));
        }
        data.add("newlyAdded", newest);
        return status(1, data);
    }

    private JsonObject bookDetail(User user, String bookId, String base) {
        JsonObject book = bookId == null ? null : books.get(bookId);
        JsonObject data = new JsonObject();
        if (book == null) {
            // The app reads data before status, so data is always sent.
            data.addProperty("coming_soon", "0");
            data.addProperty("message", "Unknown book");
            return status(0, data);
        }
        data.add("coming_soon", book.get("coming_soon"));
        data.add("post_title", book.get("post_title"));
        data.add("course_desc", book.get("course_desc"));
        data.addProperty("image", cover(book, base));
        data.addProperty("guid", base + "books/" + bookId);
        JsonArray sections = new JsonArray();
        int total = 0, done = 0;
        for (JsonElement s : book.getAsJsonArray("sections")) {
            JsonObject section = new JsonObject();
            section.add("title", s.getAsJsonObject().get("title"));
            JsonArray sectionLessons = new JsonArray();
            for (JsonElement l : s.getAsJsonObject().getAsJsonArray("lessons")) {
                String lessonId = l.getAsJsonObject().get("id").getAsString();
                boolean completed = user != null && user.completed.contains(lessonId);
                JsonObject lesson = new JsonObject();
                lesson.addProperty("id", lessonId);
                lesson.addProperty("post_id", bookId);
                lesson.add("title", l.getAsJsonObject().get("title"));
                lesson.addProperty("is_completed", completed ? "1" : "0");
                sectionLessons.add(lesson);
                total++;
                done += completed ? 1 : 0;
            }
            section.add("section_lessons", sectionLessons);
            sections.add(section);
        }
        data.add("sections", sections);
        // The completed count first, then the percentage.
        JsonArray progress = new JsonArray();
        progress.add(value(String.valueOf(done)));
        progress.add(value(String.format(Locale.ROOT, "%.2f", total == 0 ? 0f : 100f * done / total)));
        data.add("user_course_progress", progress);
        return status(1, data);
    }

    private static JsonObject value(String value) {
        JsonObject entry = new JsonObject();
        entry.addProperty("value", value);
        return entry;
    }

    private JsonObject music(User user, String lessonId, String base) {
        JsonObject lesson = lessonId == null ? null : lessons.get(lessonId);
        if (user == null || lesson == null) {
            return message("0", user == null ? "Unknown user" : "Unknown lesson");
        }
        boolean video = lesson.has("video") && lesson.get("video").getAsBoolean();
        JsonArray titles = new JsonArray(), urls = new JsonArray(), lengths = new JsonArray();
        JsonArray attachments = lesson.getAsJsonArray("attachments");
        for (int i = 0; i < attachments.size(); i++) {
            JsonObject a = attachments.get(i).getAsJsonObject();
            int seconds = a.get("seconds").getAsInt();
            titles.add(a.get("title"));
            urls.add(base + "media/" + lessonId + "-" + (i + 1) + "-" + seconds + (video ? ".mp4" : ".wav"));
            lengths.add(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        }
        JsonObject attactment = new JsonObject();
        attactment.add("title", titles);
        attactment.add("url", urls);
        attactment.add("length_formatted", lengths);
        JsonObject data = new JsonObject();
        data.addProperty("ID", lessonId);
        data.addProperty("is_completed", user.completed.contains(lessonId) ? "1" : "0");
        data.add("attactment", attactment);
        return status("1", data);
    }

    private JsonObject setCompleted(User user, String lessonId, boolean completed) {
        if (user == null || lessonId == null || !lessons.containsKey(lessonId)) {
            return message("0", user == null ? "Unknown user" : "Unknown lesson");
        }
        if (completed) {
            user.completed.add(lessonId);
            return message("1", "Lesson marked as complete");
        }
        user.completed.remove(lessonId);
        return message("1", "Lesson marked as not complete");
    }

    private JsonObject updateLastViewed(User user, String bookId) {
        if (user == null || bookId == null || !books.containsKey(bookId)) {
            return message("0", user == null ? "Unknown user" : "Unknown book");
        }
        user.lastViewed = bookId;
        return message("1", "Last viewed book updated");
    }

    private JsonObject search(String text, String base) {
        if (blank(text)) {
            return message(0, "Please enter something to search for");
        }
        String needle = text.trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonObject book : books.values()) {
            if (book.get("post_title").getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(bookSummary(book, base));
            }
        }
        JsonArray categories = new JsonArray();
        for (JsonElement c : catalogue.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                categories.add(category(c.getAsJsonObject()));
            }
        }
        JsonObject data = new JsonObject();
        data.add("post_details", found);
        data.add("categories", categories);
        return status(1, data);
    }

    // ----- answers -----

    private static JsonObject status(Object status, JsonElement data) {
        JsonObject answer = new JsonObject();
        if (status instanceof Integer) {
            answer.addProperty("status", (Integer) status);
        } else {
            answer.addProperty("status", (String) status);
        }
        answer.add("data", data);
        return answer;
    }

    private static JsonObject message(Object status, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        return status(status, data);
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    // ----- media -----

    private static byte[] image(String hex) throws IOException {
        BufferedImage image = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(hex, 16)));
        g.fillRect(0, 0, 300, 400);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A sine tone, 16-bit mono PCM at 8 kHz, as long as the name's last number says. */
    private static byte[] tone(String file) {
        String[] parts = file.replace(".wav", "").split("-");
        int seconds = Integer.parseInt(parts[parts.length - 1]);
        int track = Integer.parseInt(parts[parts.length - 2]);
        int rate = 8000, samples = rate * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        double frequency = 330 + 110 * track;
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * frequency * i / rate)));
        }
        return wav.array();
    }

    /** A bare MP4 file-type box; only the video view, stood in for here, opens it. */
    private static byte[] video() {
        ByteBuffer box = ByteBuffer.allocate(24);
        box.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(512)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII));
        return box.array();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
