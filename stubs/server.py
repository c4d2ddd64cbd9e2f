# Stand-in for the app's backend: answers the config request from config.json beside it and logs each feedback.
import json
from http.server import BaseHTTPRequestHandler, HTTPServer
from pathlib import Path

CONFIG = Path(__file__).parent / "config.json"


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        if self.path == "/config/get":
            record = json.loads(CONFIG.read_text("utf-8")).get(body.get("configKey"))
            reply = {"code": 200, "data": record} if record else {"code": 404}
        else:
            print("feedback:", json.dumps(body, ensure_ascii=False), flush=True)
            reply = {"code": 200}
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(reply).encode())


HTTPServer(("127.0.0.1", 18093), Handler).serve_forever()
