// Stand-in for the purchase verification (licence) server (https://validation-api.example/, POST
// api/subscriptions/android/chatbot/verify-receipt). It ALWAYS refuses: whatever it gets, the
// answer is {"isVerified":false} with no data, so no purchase is ever verified.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

final class VerificationServer implements HttpHandler {
    static final String PATH = "/api/subscriptions/android/chatbot/verify-receipt";

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            exchange.getRequestBody().readAllBytes();
            if (!exchange.getRequestURI().getPath().equals(PATH)) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = "{\"isVerified\":false}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }
}
