# Stand-in for the dmhw server: GET /GetFootprint pages the user's rows (userid,shopid,shopname,time) of FILE.
import csv, json, sys, time
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlsplit

ROWS = list(csv.reader(open(sys.argv[1])))


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        query = dict(parse_qsl(url.query))
        searchtime = query.get('searchtime') or time.strftime('%Y-%m-%d %H:%M')
        rows = sorted((row for row in ROWS if row[0] == query['userid'] and row[3] <= searchtime), key=lambda row: row[3], reverse=True)
        size = int(query['pagesize'])
        start = (int(query['startindex']) - 1) * size
        shopdata = [{'shopid': row[1], 'shopname': row[2]} for row in rows[start:start + size]]
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({'searchtime': searchtime, 'shopdata': shopdata}).encode())


HTTPServer(('127.0.0.1', 8080), Handler).serve_forever()
