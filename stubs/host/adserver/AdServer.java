// Stand-in for the ad server (api.adsdk.example, ads-server.example) on this machine: it answers
// the paths the game asks for from the data it keeps (see data.json beside it) and records every
// request. Point the game at it with the system property adsdk.server = url().
package adserver;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdServer implements Runnable {
	public JSONObject data;
	public final List<String> requests = new CopyOnWriteArrayList<String>();
	private final ServerSocket serverSocket;

	public AdServer(JSONObject data) throws Exception {
		this.data = data;
		serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(this, "adserver");
		thread.setDaemon(true);
		thread.start();
	}

	public static JSONObject readData(String file) throws Exception {
		return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
	}

	public String url() {
		return "http://127.0.0.1:" + serverSocket.getLocalPort();
	}

	public void run() {
		while (!serverSocket.isClosed()) {
			try (Socket socket = serverSocket.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
				String target = in.readLine().split(" ")[1];
				while (!in.readLine().isEmpty()) {
				}
				requests.add(target);
				String[] answer = answer(target);
				byte[] body = answer[1].getBytes(StandardCharsets.UTF_8);
				String head = "HTTP/1.1 " + answer[0] + "\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: "
						+ body.length + "\r\nConnection: close\r\n" + (answer.length > 2 ? "Location: " + answer[2] + "\r\n" : "") + "\r\n";
				OutputStream out = socket.getOutputStream();
				out.write(head.getBytes(StandardCharsets.UTF_8));
				out.write(body);
				out.flush();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// {status, body} or {status, body, location}
	private String[] answer(String target) throws Exception {
		int q = target.indexOf('?');
		String path = q < 0 ? target : target.substring(0, q);
		Map<String, String> query = new HashMap<String, String>();
		if (q >= 0) {
			for (String pair : target.substring(q + 1).split("&")) {
				int eq = pair.indexOf('=');
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		if (path.endsWith("/getaccount.php")) {
			return ok(find("accounts", query.get("packName")));
		} else if (path.endsWith("/getadpos.php")) {
			return ok(find("adpos", query.get("appPackname")));
		} else if (path.startsWith("/selfpush/") && path.endsWith("/gateway.php") && query.get("act").equals("1")) {
			return ok(find("selfpush", new JSONArray(query.get("data")).getJSONObject(0).getString("packname")));
		} else if (path.endsWith("/gateway.php")) {
			return ok("1");// level events and position information are recorded only
		} else if (path.endsWith("/selfpush.php")) {
			return ok("<html><body><h1>" + query.get("topackname") + "</h1><p>" + query.get("screen") + "</p></body></html>");
		} else if (path.equals("/go")) {
			return new String[] { "302 Found", "", query.get("to") };
		}
		return new String[] { "404 Not Found", "0" };
	}

	private String find(String table, String key) {
		JSONObject item = data.optJSONObject(table) == null ? null : data.optJSONObject(table).optJSONObject(key);
		return item == null ? "0" : item.toString();
	}

	private static String[] ok(String body) {
		return new String[] { "200 OK", body };
	}
}
