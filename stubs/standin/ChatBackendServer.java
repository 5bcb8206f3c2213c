// Stand-in for the chat backend (https://backend.example/api/chatbot/, POST "question"): the
// service that answers with a language model. No served package runs one, so this plain server
// makes its answer from the request itself: it repeats the last user question, says how many
// earlier messages came as context and quotes the question before. Token counts are word counts.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class ChatBackendServer implements HttpHandler {
    static final String PATH = "/api/chatbot/question";

    private final Gson gson = new Gson();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().equals(PATH)) {
                send(exchange, 404, error(404, "Not found."));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, error(405, "Only POST is accepted."));
                return;
            }
            List<String[]> messages = readMessages(exchange.getRequestBody());
            if (messages == null) {
                send(exchange, 400, error(400, "The body must be {\"messages\":[{\"role\":..,\"content\":..}]}."));
                return;
            }
            int last = lastIndexOfRole(messages, messages.size() - 1);
            if (last < 0) {
                send(exchange, 400, error(400, "There is no user message to answer."));
                return;
            }
            send(exchange, 200, answer(messages, last));
        } finally {
            exchange.close();
        }
    }

    /** The (role, content) pairs of the body, or null when it is malformed or has none. */
    private static List<String[]> readMessages(InputStream body) throws IOException {
        try {
            JsonElement root = JsonParser.parseString(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            if (!root.isJsonObject() || !root.getAsJsonObject().has("messages")
                    || !root.getAsJsonObject().get("messages").isJsonArray()) {
                return null;
            }
            JsonArray array = root.getAsJsonObject().getAsJsonArray("messages");
            List<String[]> messages = new ArrayList<>();
            for (JsonElement element : array) {
                if (!element.isJsonObject()) {
                    return null;
                }
                JsonObject message = element.getAsJsonObject();
                String role = string(message, "role");
                String content = string(message, "content");
                if (role == null || content == null || !(role.equals("user") || role.equals("assistant"))) {
                    return null;
                }
                messages.add(new String[]{role, content});
            }
            return messages.isEmpty() ? null : messages;
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()
                ? value.getAsString() : null;
    }

    private static int lastIndexOfRole(List<String[]> messages, int from) {
        for (int i = from; i >= 0; i--) {
            if (messages.get(i)[0].equals("user")) {
                return i;
            }
        }
        return -1;
    }

    private JsonObject answer(List<String[]> messages, int last) {
        String question = messages.get(last)[1].trim();
        StringBuilder text = new StringBuilder("You asked: \"").append(question).append("\".");
        if (last == 0) {
            text.append(" No earlier messages came with it.");
        } else {
            text.append(" ").append(last).append(last == 1 ? " earlier message" : " earlier messages")
                    .append(" came with it as context.");
            int previous = lastIndexOfRole(messages, last - 1);
            if (previous >= 0) {
                text.append(" Your question before was: \"").append(messages.get(previous)[1].trim()).append("\".");
            }
        }
        String content = text.toString();

        int promptTokens = 0;
        for (String[] message : messages) {
            promptTokens += words(message[1]);
        }
        int completionTokens = words(content);

        JsonObject usage = new JsonObject();
        usage.addProperty("prompt_tokens", promptTokens);
        usage.addProperty("completion_tokens", completionTokens);
        usage.addProperty("total_tokens", promptTokens + completionTokens);

        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", content);
        JsonObject choice = new JsonObject();
        choice.add("message", message);
        choice.addProperty("finish_reason", "stop");
        choice.addProperty("index", 0);
        JsonArray choices = new JsonArray();
        choices.add(choice);

        JsonObject data = new JsonObject();
        data.addProperty("id", "chatcmpl-" + UUID.randomUUID());
        data.addProperty("object", "chat.completion");
        data.addProperty("created", Instant.now().getEpochSecond());
        data.addProperty("model", "stand-in");
        data.add("usage", usage);
        data.add("choices", choices);

        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.add("data", data);
        return answer;
    }

    private static int words(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
    }

    private static JsonObject error(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("error", message);
        return error;
    }

    private void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
