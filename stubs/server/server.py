"""Stand-in servers for the app's runs and tests: `bash stubs/server.sh PORT` serves on 127.0.0.1:PORT.

One program answers for every server the app talks to: the IPTV provider (M3U playlists, XMLTV
guides, an Xtream player_api.php server, a Stalker/MAG portal, the streams), and the hosts the
app names itself, reached through the `flex.host` base URL (subtitle APIs, movie-info server,
backup codes, events, update server and server message). Every answer is computed from the
request, the data files under data/ and what was posted to it; GET / lists what it serves.
Python 3 standard library only.
"""

import base64
import datetime
import gzip
import hashlib
import html
import io
import json
import os
import re
import secrets
import sys
import threading
import time
import unicodedata
import urllib.parse
import zipfile
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = os.path.join(HERE, "data")
sys.path.insert(0, HERE)
import mpegts  # noqa: E402


def load(name):
    with open(os.path.join(DATA, name), encoding="utf-8") as f:
        return json.load(f)


ACCOUNTS = load("accounts.json")
CATALOG = load("catalog.json")
SUBS = load("subtitles.json")
UPDATE = load("update.json")
MEDIA = os.path.join(DATA, "media")
SEG_SECONDS = 3.2
CLIP = mpegts.Clip([os.path.join(MEDIA, "seg%d.ts" % i) for i in range(3)], SEG_SECONDS)
# A channel with "clip": "dual" plays the same clip with two sound tracks (eng, fra).
CLIPS = {"": CLIP, "dual": mpegts.Clip([os.path.join(MEDIA, "dual%d.ts" % i) for i in range(3)], SEG_SECONDS)}
DAY = 86400


def clip_of(channel):
    return CLIPS[channel.get("clip", "")]


CHANNELS = {c["id"]: c for c in CATALOG["channels"]}
MOVIES = {m["id"]: m for m in CATALOG["movies"]}
SERIES = {s["id"]: s for s in CATALOG["series"]}
EPISODES = {}
for _s in CATALOG["series"]:
    for _season in _s["seasons"]:
        for _ep in _season["episodes"]:
            EPISODES[_ep[0]] = {"id": _ep[0], "title": _ep[1], "secs": _ep[2], "plot": _ep[3],
                                "season": _season["number"], "num": _season["episodes"].index(_ep) + 1, "series": _s}
XTREAM_USERS = {u["username"]: u for u in ACCOUNTS["xtream"]}
PORTAL_MACS = {p["mac"].upper(): p for p in ACCOUNTS["portal"]}
OS_USERS = {u["username"]: u for u in ACCOUNTS["opensubtitles"]["users"]}

try:
    from zoneinfo import ZoneInfo
    SERVER_TZ = ZoneInfo(ACCOUNTS["server"].get("timezone", "UTC"))
    SERVER_TZ_NAME = ACCOUNTS["server"].get("timezone", "UTC")
except Exception:  # no zoneinfo data on this machine: the server runs on UTC
    SERVER_TZ = datetime.timezone.utc
    SERVER_TZ_NAME = "UTC"

STARTED = time.time()
LOCK = threading.Lock()
STATE = {
    "portal_tokens": {},      # token -> mac
    "play_tokens": {},        # play token -> (mac, stream id, expiry)
    "os_tokens": {},          # OpenSubtitles token -> username
    "os_downloads": {},       # username or "ip:..." -> [day, count]
    "backups": {},            # code -> (time, json object)
    "backup_posts": {},       # client ip -> [times]
    "events": [],             # what e.php received
}


# ---------------------------------------------------------------------------------------------
# Time and the guide


def now():
    return time.time()


def programmes(channel, t0, t1):
    """The channel's programmes overlapping [t0, t1): each UTC day runs its shows in turn, the day's
    list rotated by the day number so that days differ; the last show of a day stops at midnight."""
    shows = channel["shows"]
    out = []
    for day in range(int(t0 // DAY) - 1, int(t1 // DAY) + 1):
        start = day * DAY
        end_of_day = start + DAY
        i = day % len(shows)
        while start < end_of_day:
            title, desc, minutes = shows[i % len(shows)]
            stop = min(start + minutes * 60, end_of_day)
            if stop > t0 and start < t1:
                out.append({"start": start, "stop": stop, "title": title, "desc": desc})
            start = stop
            i += 1
    return out


def programme_at(channel, t):
    for p in programmes(channel, t - DAY, t + DAY):
        if p["start"] <= t < p["stop"]:
            return p
    return None


def xmltv_time(t):
    return datetime.datetime.fromtimestamp(t, datetime.timezone.utc).strftime("%Y%m%d%H%M%S +0000")


def server_time_text(t):
    return datetime.datetime.fromtimestamp(t, SERVER_TZ).strftime("%Y-%m-%d %H:%M:%S")


def xmltv(base):
    t = now()
    day0 = (int(t // DAY) - 1) * DAY  # yesterday 00:00 UTC .. the day after tomorrow 24:00
    lines = ['<?xml version="1.0" encoding="UTF-8"?>',
             '<tv generator-info-name="flex stand-in" generator-info-url="%s/">' % html.escape(base)]
    for c in CATALOG["channels"]:
        lines.append('  <channel id="%s">' % html.escape(c["tvg_id"]))
        lines.append('    <display-name>%s</display-name>' % html.escape(c["name"]))
        lines.append('    <icon src="%s/logos/%s.png"/>' % (html.escape(base), c["id"]))
        lines.append('  </channel>')
    for c in CATALOG["channels"]:
        for p in programmes(c, day0, day0 + 4 * DAY):
            lines.append('  <programme start="%s" stop="%s" channel="%s">' % (
                xmltv_time(p["start"]), xmltv_time(p["stop"]), html.escape(c["tvg_id"])))
            lines.append('    <title lang="en">%s</title>' % html.escape(p["title"]))
            lines.append('    <desc lang="en">%s</desc>' % html.escape(p["desc"]))
            lines.append('  </programme>')
    lines.append('</tv>')
    return ("\n".join(lines) + "\n").encode("utf-8")


# ---------------------------------------------------------------------------------------------
# Playlists


def m3u_attr(value):
    return str(value).replace('"', "'")


def playlist(base, catchup, xtream_user=None, output="ts"):
    """A plain playlist; with catchup, the catch-up attributes and x-tvg-url; for an Xtream line
    (get.php), the line's own stream URLs, its movies and its series episodes."""
    if xtream_user is not None:
        u, pw = xtream_user["username"], xtream_user["password"]
        epg = "%s/xmltv.php?username=%s&password=%s" % (base, urllib.parse.quote(u), urllib.parse.quote(pw))
        lines = ['#EXTM3U x-tvg-url="%s"' % epg]
    elif catchup:
        lines = ['#EXTM3U x-tvg-url="%s/epg.xml.gz" url-tvg="%s/epg.xml.gz"' % (base, base)]
    else:
        lines = ["#EXTM3U"]
    groups = {g["id"]: g["name"] for g in CATALOG["live_groups"]}
    for c in CATALOG["channels"]:
        attrs = [('tvg-id', c["tvg_id"]), ('tvg-name', c["name"]), ('tvg-logo', "%s/logos/%s.png" % (base, c["id"])),
                 ('tvg-chno', c["num"])]
        if xtream_user is not None:
            ext = "m3u8" if output in ("m3u8", "hls") else "ts"
            url = "%s/live/%s/%s/%s.%s" % (base, xtream_user["username"], xtream_user["password"], c["id"], ext)
        else:
            url = "%s/play/%s.%s" % (base, c["id"], "m3u8" if c["hls"] else "ts")
        if (catchup or xtream_user is not None) and c["archive_days"] > 0:
            cu = c.get("catchup")
            if xtream_user is not None:
                cu = {"type": "default", "source": "/catchup/%s.ts?start={utc}&end={utcend}" % c["id"]}
            if cu:
                src = cu["source"]
                if src.startswith("/"):
                    src = base + src
                attrs.append(('catchup', cu["type"]))
                # One channel states its days as "timeshift", which the parser also reads.
                attrs.append(('timeshift' if c["id"] == "103" else 'catchup-days', c["archive_days"]))
                if src:
                    attrs.append(('catchup-source', src))
        # The last Kids channel (Story Time) takes its group from #EXTGRP instead of group-title.
        use_extgrp = catchup and c["id"] == "108"
        if not use_extgrp:
            attrs.append(('group-title', groups[c["group"]]))
        lines.append('#EXTINF:-1 %s,%s' % (" ".join('%s="%s"' % (k, m3u_attr(v)) for k, v in attrs), c["name"]))
        if use_extgrp:
            lines.append("#EXTGRP:%s" % groups[c["group"]])
        lines.append(url)
    if xtream_user is not None:
        vgroups = {g["id"]: g["name"] for g in CATALOG["vod_groups"]}
        for m in CATALOG["movies"]:
            lines.append('#EXTINF:-1 tvg-id="" tvg-name="%s" tvg-logo="%s/images/movie/%s.jpg" group-title="%s",%s' % (
                m3u_attr(m["name"]), base, m["id"], m3u_attr(vgroups[m["group"]]), m["name"]))
            lines.append("%s/movie/%s/%s/%s.mp4" % (base, xtream_user["username"], xtream_user["password"], m["id"]))
        sgroups = {g["id"]: g["name"] for g in CATALOG["series_groups"]}
        for e in EPISODES.values():
            name = "%s S%02dE%02d" % (e["series"]["name"], e["season"], e["num"])
            lines.append('#EXTINF:-1 tvg-id="" tvg-name="%s" tvg-logo="%s/images/series/%s.jpg" group-title="%s",%s' % (
                m3u_attr(name), base, e["series"]["id"], m3u_attr(sgroups[e["series"]["group"]]), name))
            lines.append("%s/series/%s/%s/%s.mp4" % (base, xtream_user["username"], xtream_user["password"], e["id"]))
    return ("\n".join(lines) + "\n").encode("utf-8")


# ---------------------------------------------------------------------------------------------
# Xtream


def xtream_check(user, password):
    """(account, None) for a valid active line, else (account or None, reason)."""
    acct = XTREAM_USERS.get(user or "")
    if acct is None or acct["password"] != (password or ""):
        return None, "auth"
    if xtream_expired(acct):
        return acct, "expired"
    return acct, None


def xtream_expiry(acct):
    """The line's end (epoch seconds): the end of the day expires_in_days after the day the server started."""
    return (int(STARTED // DAY) + acct["expires_in_days"] + 1) * DAY - 1


def xtream_expired(acct):
    return acct["status"].lower() != "active" or xtream_expiry(acct) < now()


def xtream_user_info(acct, base):
    host = urllib.parse.urlsplit(base)
    return {
        "user_info": {
            "username": acct["username"], "password": acct["password"], "message": "",
            "auth": 1, "status": "Expired" if xtream_expired(acct) else acct["status"],
            "exp_date": str(xtream_expiry(acct)), "is_trial": acct.get("is_trial", "0"),
            "active_cons": "0", "created_at": str(int(STARTED - acct.get("created_days_ago", 30) * DAY)),
            "max_connections": str(acct.get("max_connections", 1)), "allowed_output_formats": ["m3u8", "ts"],
        },
        "server_info": {
            "url": host.hostname or "127.0.0.1", "port": str(host.port or 80), "https_port": "",
            "server_protocol": "http", "rtmp_port": "", "timezone": SERVER_TZ_NAME,
            "timestamp_now": int(now()), "time_now": server_time_text(now()),
        },
    }


def xtream_categories(groups):
    return [{"category_id": g["id"], "category_name": g["name"], "parent_id": 0} for g in groups]


def xtream_live_streams(base, category):
    out = []
    for c in CATALOG["channels"]:
        if category and c["group"] != category:
            continue
        out.append({
            "num": c["num"], "name": c["name"], "stream_type": "live", "stream_id": int(c["id"]),
            "stream_icon": "%s/logos/%s.png" % (base, c["id"]), "epg_channel_id": c["tvg_id"],
            "added": str(int(STARTED - 30 * DAY)), "category_id": c["group"], "custom_sid": "",
            "tv_archive": 1 if c["archive_days"] > 0 else 0, "direct_source": "",
            "tv_archive_duration": c["archive_days"],
        })
    return out


def xtream_vod_streams(base, category):
    out = []
    for i, m in enumerate(CATALOG["movies"]):
        if category and m["group"] != category:
            continue
        out.append({
            "num": i + 1, "name": m["name"], "stream_type": "movie", "stream_id": int(m["id"]),
            "stream_icon": "%s/images/movie/%s.jpg" % (base, m["id"]), "rating": str(m["rating"]),
            "rating_5based": round(m["rating"] / 2, 1), "added": str(int(STARTED - m["added_days_ago"] * DAY)),
            "category_id": m["group"], "container_extension": "mp4", "custom_sid": "", "direct_source": "",
            "year": m["year"],
        })
    return out


def xtream_series_list(base, category):
    out = []
    for i, s in enumerate(CATALOG["series"]):
        if category and s["group"] != category:
            continue
        out.append({
            "num": i + 1, "name": s["name"], "series_id": int(s["id"]), "cover": "%s/images/series/%s.jpg" % (base, s["id"]),
            "plot": s["plot"], "cast": s["cast"], "director": s["director"], "genre": s["genre"],
            "releaseDate": "%s-01-01" % s["year"], "last_modified": str(int(STARTED - 3 * DAY)),
            "rating": str(s["rating"]), "rating_5based": round(s["rating"] / 2, 1),
            "backdrop_path": ["%s/images/series/%s.jpg" % (base, s["id"])], "youtube_trailer": s["trailer"],
            "episode_run_time": "45", "category_id": s["group"],
        })
    return out


def xtream_vod_info(base, vod_id):
    m = MOVIES.get(vod_id or "")
    if m is None:
        return {"info": [], "movie_data": []}
    secs = m["duration_secs"]
    return {
        "info": {
            "movie_image": "%s/images/movie/%s.jpg" % (base, m["id"]), "tmdb_id": m["tmdb_id"], "name": m["name"],
            "o_name": m["name"], "plot": m["plot"], "cast": m["cast"], "director": m["director"], "genre": m["genre"],
            "releasedate": "%s-05-01" % m["year"], "duration_secs": secs,
            "duration": "%02d:%02d:%02d" % (secs // 3600, secs // 60 % 60, secs % 60),
            "rating": str(m["rating"]), "backdrop_path": ["%s/images/movie/%s.jpg" % (base, m["id"])],
            "youtube_trailer": m["trailer"],
        },
        "movie_data": {"stream_id": int(m["id"]), "name": m["name"], "added": str(int(STARTED - m["added_days_ago"] * DAY)),
                       "category_id": m["group"], "container_extension": "mp4", "custom_sid": "", "direct_source": ""},
    }


def xtream_series_info(base, series_id):
    s = SERIES.get(series_id or "")
    if s is None:
        return {"seasons": [], "info": [], "episodes": []}
    seasons, episodes = [], {}
    for season in s["seasons"]:
        n = season["number"]
        seasons.append({"season_number": n, "name": "Season %d" % n, "episode_count": len(season["episodes"]),
                        "air_date": "%d-09-01" % (int(s["year"]) + n - 1),
                        "cover": "%s/images/series/%s.jpg" % (base, s["id"]),
                        "cover_big": "%s/images/series/%s.jpg" % (base, s["id"])})
        eps = []
        for i, (eid, title, secs, plot) in enumerate(season["episodes"]):
            eps.append({"id": eid, "episode_num": i + 1, "title": title, "container_extension": "mp4", "season": n,
                        "custom_sid": "", "added": str(int(STARTED - 3 * DAY)), "direct_source": "",
                        "info": {"plot": plot, "duration_secs": secs,
                                 "duration": "%02d:%02d:%02d" % (secs // 3600, secs // 60 % 60, secs % 60),
                                 "movie_image": "%s/images/series/%s.jpg" % (base, s["id"]), "rating": s["rating"]}})
        episodes[str(n)] = eps
    return {
        "seasons": seasons,
        "info": {"name": s["name"], "cover": "%s/images/series/%s.jpg" % (base, s["id"]), "plot": s["plot"],
                 "cast": s["cast"], "director": s["director"], "genre": s["genre"], "releaseDate": "%s-09-01" % s["year"],
                 "rating": str(s["rating"]), "rating_5based": round(s["rating"] / 2, 1),
                 "backdrop_path": ["%s/images/series/%s.jpg" % (base, s["id"])], "youtube_trailer": s["trailer"],
                 "tmdb": s["tmdb_id"], "category_id": s["group"]},
        "episodes": episodes,
    }


def xtream_short_epg(stream_id, limit):
    c = CHANNELS.get(stream_id or "")
    if c is None:
        return {"epg_listings": []}
    t = now()
    out = []
    for p in programmes(c, t, t + 2 * DAY)[:limit]:
        out.append({
            "id": "%s%d" % (c["id"], p["start"]), "epg_id": c["id"], "channel_id": c["tvg_id"], "lang": "en",
            "title": base64.b64encode(p["title"].encode()).decode(),
            "description": base64.b64encode(p["desc"].encode()).decode(),
            "start": server_time_text(p["start"]), "end": server_time_text(p["stop"]),
            "start_timestamp": str(p["start"]), "stop_timestamp": str(p["stop"]),
        })
    return {"epg_listings": out}


# ---------------------------------------------------------------------------------------------
# Stalker portal


def portal_channel(base, c):
    return {
        "id": c["id"], "name": c["name"], "number": str(c["num"]), "cmd": "ffrt http://localhost/ch/%s" % c["id"],
        "tv_genre_id": c["group"], "logo": "%s/logos/%s.png" % (base, c["id"]), "xmltv_id": c["tvg_id"],
        "tv_archive": 1 if c["archive_days"] > 0 else 0, "tv_archive_duration": c["archive_days"] * 24,
        "censored": 0, "hd": 0,
    }


def portal_end_date(acct):
    end = (int(STARTED // DAY) + acct["ends_in_days"]) * DAY - 1
    return datetime.datetime.fromtimestamp(end, datetime.timezone.utc).strftime("%Y-%m-%d %H:%M:%S")


# ---------------------------------------------------------------------------------------------
# Movie info, subtitles


def norm_title(s):
    s = unicodedata.normalize("NFD", s)
    s = "".join(ch for ch in s if not unicodedata.combining(ch)).lower().replace("&", " and ")
    return re.sub(r"[^\w]+|_", " ", s).strip()


def title_matches(wanted, title):
    a, b = norm_title(wanted), norm_title(title)
    if not a:
        return False
    return a == b or a in b.split(" - ") or (len(a) >= 4 and b.startswith(a))


def tmdb_item(kind, q, y, tmdb_id):
    items = CATALOG["movies"] if kind == "movie" else CATALOG["series"]
    for it in items:
        if tmdb_id and it["tmdb_id"].lstrip("0") == tmdb_id.lstrip("0"):
            return it
    if tmdb_id:
        return None
    for it in items:
        if title_matches(q, it["name"]):
            if y and y.isdigit() and abs(int(y) - int(it["year"])) > 1:
                continue
            return it
    return None


def tmdb_answer(kind, it):
    return {
        "found": True, "id": int(it["tmdb_id"]), "k": kind, "title": it["name"], "otitle": it["name"], "year": it["year"],
        "overview": it["plot"], "poster_path": it.get("poster") or it.get("cover"), "backdrop_path": it.get("poster") or it.get("cover"),
        "genres": [g.strip() for g in it["genre"].split(",")],
        "runtime": (it["duration_secs"] // 60) if kind == "movie" else 0,
        "seasons": len(it["seasons"]) if kind == "tv" else 0, "vote_average": it["rating"],
        "cast": [c.strip() for c in it["cast"].split(",")], "trailer": it["trailer"],
    }


def sub_item(entry):
    kind, ident = entry["item"].split(":")
    if kind == "movie":
        return "movie", MOVIES[ident], None
    return "episode", EPISODES[ident]["series"], EPISODES[ident]


def srt_text(entry):
    parts = []
    for i, (a, b, text) in enumerate(entry["cues"]):
        parts.append("%d\n%s --> %s\n%s\n" % (i + 1, a, b, text))
    return "\n".join(parts).encode("utf-8")


def sub_by_file(file_id):
    for e in SUBS["subtitles"]:
        if str(e["file_id"]) == str(file_id):
            return e
    return None


def lang_code_for_name(name):
    for code, info in SUBS["languages"].items():
        if info["name"].lower() == name.lower():
            return code
    return None


def lang_code_for_subdl(value):
    for code, info in SUBS["languages"].items():
        if info["subdl"].lower() == value.lower():
            return code
    return None


def gestdown_show_id(series):
    return series["gestdown_id"]


# ---------------------------------------------------------------------------------------------
# The handler


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "FlexStandIn/1"

    def log_message(self, fmt, *args):
        if os.environ.get("FLEX_SERVER_LOG"):
            sys.stderr.write("%s %s\n" % (self.address_string(), fmt % args))

    # --- helpers ------------------------------------------------------------------------------

    @property
    def base(self):
        host = self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_address[1]
        return "http://" + host

    def query(self):
        return {k: v[-1] for k, v in urllib.parse.parse_qs(urllib.parse.urlsplit(self.path).query, keep_blank_values=True).items()}

    def body(self):
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length > 0 else b""

    def send(self, code, data, ctype="application/json; charset=utf-8", headers=None, compressible=False):
        if isinstance(data, (dict, list)):
            data = json.dumps(data, ensure_ascii=False).encode("utf-8")
        elif isinstance(data, str):
            data = data.encode("utf-8")
        extra = dict(headers or {})
        if compressible and "gzip" in (self.headers.get("Accept-Encoding") or "").lower() and len(data) > 512:
            data = gzip.compress(data)
            extra["Content-Encoding"] = "gzip"
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        for k, v in extra.items():
            self.send_header(k, v)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def send_file_range(self, data, ctype):
        """A whole file with byte-range support."""
        total = len(data)
        rng = self.headers.get("Range")
        m = re.match(r"bytes=(\d*)-(\d*)$", rng or "")
        if m and (m.group(1) or m.group(2)):
            if m.group(1):
                start = int(m.group(1))
                end = int(m.group(2)) if m.group(2) else total - 1
            else:
                start = max(0, total - int(m.group(2)))
                end = total - 1
            end = min(end, total - 1)
            if start >= total or start > end:
                return self.send(416, b"", "text/plain", {"Content-Range": "bytes */%d" % total})
            return self.send(206, data[start:end + 1], ctype,
                             {"Content-Range": "bytes %d-%d/%d" % (start, end, total), "Accept-Ranges": "bytes"})
        return self.send(200, data, ctype, {"Accept-Ranges": "bytes"})

    def send_segments(self, first, last, clip=CLIP):
        """Segments first..last as one finite MPEG-TS body, with byte ranges."""
        total = clip.range_length(first, last)
        start, end, code = 0, total - 1, 200
        m = re.match(r"bytes=(\d*)-(\d*)$", self.headers.get("Range") or "")
        if m and (m.group(1) or m.group(2)):
            if m.group(1):
                start = int(m.group(1))
                end = min(int(m.group(2)), total - 1) if m.group(2) else total - 1
            else:
                start = max(0, total - int(m.group(2)))
            if start >= total or start > end:
                return self.send(416, b"", "text/plain", {"Content-Range": "bytes */%d" % total})
            code = 206
        self.send_response(code)
        self.send_header("Content-Type", "video/mp2t")
        self.send_header("Content-Length", str(end - start + 1))
        self.send_header("Accept-Ranges", "bytes")
        if code == 206:
            self.send_header("Content-Range", "bytes %d-%d/%d" % (start, end, total))
        self.end_headers()
        if self.command == "HEAD":
            return
        for chunk in clip.iter_range(first, last, start, end):
            self.wfile.write(chunk)

    def send_live_ts(self, clip=CLIP):
        """An endless live MPEG-TS: the numbered segments from the one before now on, each sent
        when its time comes."""
        self.send_response(200)
        self.send_header("Content-Type", "video/mp2t")
        self.send_header("Connection", "close")
        self.end_headers()
        self.close_connection = True
        if self.command == "HEAD":
            return
        number = clip.number_at(now()) - 1
        try:
            while True:
                wait = clip.start_of(number) - now()
                if wait > 0:
                    time.sleep(wait)
                self.wfile.write(clip.segment(number))
                self.wfile.flush()
                number += 1
        except (BrokenPipeError, ConnectionResetError, ConnectionAbortedError, OSError):
            return

    def send_live_hls(self, channel_id):
        last = CLIP.number_at(now()) - 1
        first = last - 4
        lines = ["#EXTM3U", "#EXT-X-VERSION:3", "#EXT-X-TARGETDURATION:%d" % (int(SEG_SECONDS) + 1),
                 "#EXT-X-MEDIA-SEQUENCE:%d" % first]
        for n in range(first, last + 1):
            if n == first:
                pdt = datetime.datetime.fromtimestamp(CLIP.start_of(n), datetime.timezone.utc)
                lines.append("#EXT-X-PROGRAM-DATE-TIME:%s" % pdt.strftime("%Y-%m-%dT%H:%M:%S.%f")[:-3] + "Z")
            lines.append("#EXTINF:%.3f," % SEG_SECONDS)
            lines.append("/hls/%s/%d.ts" % (channel_id, n))
        self.send(200, "\n".join(lines) + "\n", "application/vnd.apple.mpegurl", {"Cache-Control": "no-cache"})

    def send_archive(self, channel, start, end, hls, label):
        """The archive of a channel from start to end (epoch seconds): refused when the channel keeps
        none, when start is older than its archive days or not yet past."""
        t = now()
        if channel["archive_days"] <= 0:
            return self.send(404, {"error": "channel %s keeps no archive" % channel["id"]})
        if start >= t or start < t - channel["archive_days"] * DAY:
            return self.send(404, {"error": "%s: %s is outside the archive of channel %s (%d days)" % (
                label, xmltv_time(start), channel["id"], channel["archive_days"])})
        end = min(end, t)
        if end <= start:
            end = min(start + SEG_SECONDS, t)
        first = CLIP.number_at(start)
        last = max(first, CLIP.number_at(end - 0.001))
        if hls:
            lines = ["#EXTM3U", "#EXT-X-VERSION:3", "#EXT-X-TARGETDURATION:%d" % (int(SEG_SECONDS) + 1),
                     "#EXT-X-MEDIA-SEQUENCE:%d" % first, "#EXT-X-PLAYLIST-TYPE:VOD"]
            for n in range(first, last + 1):
                lines.append("#EXTINF:%.3f," % SEG_SECONDS)
                lines.append("/hls/%s/%d.ts" % (channel["id"], n))
            lines.append("#EXT-X-ENDLIST")
            return self.send(200, "\n".join(lines) + "\n", "application/vnd.apple.mpegurl")
        return self.send_segments(first, last, clip_of(channel))

    def serve_channel(self, channel_id, ext, q):
        c = CHANNELS.get(channel_id)
        if c is None:
            return self.send(404, {"error": "no channel %s" % channel_id})
        # Catch-up through the live link (catchup append / shift): ?utc=start&lutc=now.
        if "utc" in q and q["utc"].isdigit():
            start = int(q["utc"])
            end = int(q["lutc"]) if q.get("lutc", "").isdigit() else now()
            p = programme_at(c, start)
            if p is not None and "lutc" not in q:
                end = p["stop"]
            return self.send_archive(c, start, end, ext == "m3u8", "utc")
        if ext == "m3u8":
            return self.send_live_hls(channel_id)
        return self.send_live_ts(clip_of(c))

    def serve_vod_file(self, ident, ext):
        if ident not in MOVIES and ident not in EPISODES:
            return self.send(404, {"error": "no movie or episode %s" % ident})
        if ext == "ts":
            return self.send_segments(0, 2)
        with open(os.path.join(MEDIA, CATALOG["media_files"].get(ident, "movie.mp4")), "rb") as f:
            return self.send_file_range(f.read(), "video/mp4")

    # --- dispatch -----------------------------------------------------------------------------

    def do_HEAD(self):
        self.do_GET()

    def do_GET(self):
        self.handle_method("GET")

    def do_POST(self):
        self.handle_method("POST")

    def do_DELETE(self):
        self.handle_method("DELETE")

    def handle_method(self, method):
        try:
            self.route(method)
        except (BrokenPipeError, ConnectionResetError, ConnectionAbortedError):
            self.close_connection = True
        except Exception as e:  # a fault of the stand-in itself: say so, keep serving
            self.close_connection = True
            try:
                self.send(500, {"error": "stand-in server fault: %s: %s" % (type(e).__name__, e)})
            except OSError:
                pass

    def route(self, method):
        path = urllib.parse.unquote(urllib.parse.urlsplit(self.path).path)
        # The app's demo provider is an Xtream server at {host}/demo: its paths are served as the root's.
        if path.startswith("/demo/"):
            path = path[len("/demo"):]
        q = self.query()
        m = None

        def match(pattern):
            nonlocal m
            m = re.match(pattern + r"$", path)
            return m is not None

        if path == "/" and method == "GET":
            return self.index()
        # Provider: playlists and guides.
        if path == "/playlist.m3u":
            return self.send(200, playlist(self.base, False), "audio/x-mpegurl", compressible=True)
        if path == "/playlist-catchup.m3u":
            return self.send(200, playlist(self.base, True), "audio/x-mpegurl", compressible=True)
        if path == "/epg.xml":
            return self.send(200, xmltv(self.base), "application/xml", compressible=True)
        if path == "/epg.xml.gz":
            return self.send(200, gzip.compress(xmltv(self.base)), "application/gzip")
        if path == "/get.php":
            acct, why = xtream_check(q.get("username"), q.get("password"))
            if why:
                return self.send(401 if why == "auth" else 403, {"error": "line %s" % ("refused" if why == "auth" else "expired")})
            return self.send(200, playlist(self.base, False, acct, q.get("output", "ts")), "audio/x-mpegurl", compressible=True)
        if path == "/xmltv.php":
            acct, why = xtream_check(q.get("username"), q.get("password"))
            if why:
                return self.send(401 if why == "auth" else 403, {"error": "line %s" % ("refused" if why == "auth" else "expired")})
            return self.send(200, xmltv(self.base), "application/xml", compressible=True)
        if path == "/player_api.php":
            return self.player_api(q)
        # Streams.
        if match(r"/live/([^/]+)/([^/]+)/(\d+)\.(ts|m3u8)"):
            acct, why = xtream_check(m.group(1), m.group(2))
            if why:
                return self.send(401 if why == "auth" else 403, {"error": "line %s" % why})
            return self.serve_channel(m.group(3), m.group(4), q)
        if match(r"/(movie|series)/([^/]+)/([^/]+)/(\d+)\.(\w+)"):
            acct, why = xtream_check(m.group(2), m.group(3))
            if why:
                return self.send(401 if why == "auth" else 403, {"error": "line %s" % why})
            return self.serve_vod_file(m.group(4), m.group(5))
        if match(r"/timeshift/([^/]+)/([^/]+)/(\d+)/(\d{4}-\d{2}-\d{2}:\d{2}-\d{2})/(\d+)\.(ts|m3u8)"):
            acct, why = xtream_check(m.group(1), m.group(2))
            if why:
                return self.send(401 if why == "auth" else 403, {"error": "line %s" % why})
            c = CHANNELS.get(m.group(5))
            if c is None:
                return self.send(404, {"error": "no channel %s" % m.group(5)})
            start = datetime.datetime.strptime(m.group(4), "%Y-%m-%d:%H-%M").replace(tzinfo=SERVER_TZ).timestamp()
            return self.send_archive(c, start, start + int(m.group(3)) * 60, m.group(6) == "m3u8", "timeshift")
        if match(r"/play/(\d+)\.(ts|m3u8)"):
            return self.serve_channel(m.group(1), m.group(2), q)
        if match(r"/catchup/(\d+)\.(ts|m3u8)"):
            c = CHANNELS.get(m.group(1))
            if c is None:
                return self.send(404, {"error": "no channel %s" % m.group(1)})
            start_text = q.get("start") or q.get("utc") or ""
            if not start_text.isdigit():
                return self.send(400, {"error": "catchup needs start (epoch seconds)"})
            start = int(start_text)
            if q.get("end", "").isdigit():
                end = int(q["end"])
            elif q.get("duration", "").isdigit():
                end = start + int(q["duration"])
            else:
                p = programme_at(c, start)
                end = p["stop"] if p else start + 1800
            return self.send_archive(c, start, end, m.group(2) == "m3u8", "catchup")
        if match(r"/hls/(\d+)/(\d+)\.ts"):
            if m.group(1) not in CHANNELS:
                return self.send(404, {"error": "no channel"})
            n = int(m.group(2))
            if CLIP.start_of(n) > now():
                return self.send(404, {"error": "segment %d is not out yet" % n})
            return self.send(200, clip_of(CHANNELS[m.group(1)]).segment(n), "video/mp2t")
        if path.endswith("/portal.php") or path.endswith("/server/load.php"):
            return self.portal(q)
        if path == "/play/live.php":
            return self.portal_play(q)
        # Pictures.
        if match(r"/logos/\w+\.png"):
            with open(os.path.join(MEDIA, "logo.png"), "rb") as f:
                return self.send(200, f.read(), "image/png")
        if match(r"/images/(movie|series)/(\d+)\.jpg") or match(r"/t/p/\w+/[A-Za-z0-9_\-]+\.(jpg|jpeg|png|webp)"):
            with open(os.path.join(MEDIA, "poster.jpg"), "rb") as f:
                return self.send(200, f.read(), "image/jpeg")
        # The app's own hosts.
        if path == "/e.php":
            return self.events(method)
        if path == "/b.php":
            return self.backup(method, q)
        if path == "/u.php":
            return self.update_info(q)
        if match(r"/updates/([\w.\-]+\.apk)"):
            release = UPDATE["release"]
            if os.path.basename(release["file"]) != m.group(1):
                return self.send(404, {"error": "no such file"})
            with open(os.path.join(DATA, release["file"]), "rb") as f:
                return self.send_file_range(f.read(), "application/vnd.android.package-archive")
        if path == "/t.php":
            return self.movie_info(q)
        if path == "/api/v1/subtitles" and "api_key" in q:
            return self.subdl_search(q)
        if path.startswith("/api/v1/"):
            return self.opensubtitles(method, path, q)
        if match(r"/os/files/(\d+)/([\w.\-]+\.srt)"):
            e = sub_by_file(m.group(1))
            if e is None:
                return self.send(404, {"error": "no file"})
            return self.send(200, srt_text(e), "application/x-subrip")
        if path.startswith("/shows/search/"):
            return self.gestdown_search(path[len("/shows/search/"):])
        if match(r"/subtitles/get/([A-Za-z0-9_\-]+)/(\d+)/(\d+)/(.+)"):
            return self.gestdown_episode(m.group(1), int(m.group(2)), int(m.group(3)), m.group(4))
        if match(r"/subtitles/download/([A-Za-z0-9_\-]+)"):
            e = sub_by_file(m.group(1).replace("gd", "")) if m.group(1).startswith("gd") else None
            if e is None:
                return self.send(404, {"error": "no subtitle %s" % m.group(1)})
            return self.send(200, srt_text(e), "text/srt")
        if match(r"(?:/dl)?/subtitle/(\d+)-(\w+)\.zip"):
            return self.subdl_download(m.group(1))
        return self.send(404, {"error": "nothing is served at %s" % path})

    # --- index ------------------------------------------------------------------------------

    def index(self):
        b = self.base
        u = ACCOUNTS["xtream"][0]
        cred = "username=%s&password=%s" % (u["username"], u["password"])
        mac = ACCOUNTS["portal"][0]["mac"]
        lines = [
            "Flex stand-in servers (stubs/server). Data: stubs/server/data/.",
            "",
            "Logins:",
        ]
        for a in ACCOUNTS["xtream"]:
            lines.append("  Xtream %s / %s  (%s%s)" % (a["username"], a["password"], "expired" if xtream_expired(a) else "active",
                                                     ", trial" if a.get("is_trial") == "1" else ""))
        for p in ACCOUNTS["portal"]:
            lines.append("  Portal MAC %s%s" % (p["mac"], "  (blocked)" if p.get("block_msg") else ""))
        for s in ACCOUNTS["opensubtitles"]["users"]:
            lines.append("  OpenSubtitles %s / %s" % (s["username"], s["password"]))
        lines += [
            "",
            "Provider:",
            "  %s/playlist.m3u                 plain M3U" % b,
            "  %s/playlist-catchup.m3u         M3U with catch-up attributes and x-tvg-url" % b,
            "  %s/epg.xml  %s/epg.xml.gz       XMLTV, yesterday .. the day after tomorrow (UTC days of now)" % (b, b),
            "  %s/get.php?%s&type=m3u_plus     the Xtream line's playlist" % (b, cred),
            "  %s/player_api.php?%s[&action=get_live_categories|get_live_streams|get_vod_categories|"
            "get_vod_streams|get_series_categories|get_series|get_vod_info&vod_id=|get_series_info&series_id=|"
            "get_short_epg&stream_id=&limit=]" % (b, cred),
            "  %s/xmltv.php?%s" % (b, cred),
            "  %s/live/%s/%s/101.ts | .m3u8     live (looped, on the clock)" % (b, u["username"], u["password"]),
            "  %s/movie/%s/%s/2001.mp4  /series/.../3101.mp4" % (b, u["username"], u["password"]),
            "  %s/timeshift/%s/%s/30/YYYY-MM-DD:HH-MM/101.ts   catch-up (server time zone %s)" % (b, u["username"], u["password"], SERVER_TZ_NAME),
            "  %s/play/101.ts  %s/catchup/101.ts?start=EPOCH&end=EPOCH  %s/hls/101/N.ts" % (b, b, b),
            "  %s/portal.php  /stalker_portal/server/load.php  /server/load.php  (Cookie: mac=%s; Bearer token)" % (b, mac),
            "  %s/demo/...   the same, for the app's demo provider (Xtream base {host}/demo, demo / demo)" % b,
            "",
            "The app's own hosts (flex.host):",
            "  /e.php (POST events; GET shows all received)  /b.php (POST backup -> code; GET ?code=)",
            "  /u.php?v=90 (release + server message)  /updates/<file>.apk",
            "  /t.php?k=movie|tv&q=&y=&id= (movie info)",
            "  /api/v1/login /api/v1/subtitles /api/v1/download /api/v1/logout (OpenSubtitles, Api-Key header)",
            "  /api/v1/subtitles?api_key= (SubDL)  /subtitle/<id>.zip  /dl/subtitle/<id>.zip",
            "  /shows/search/<name> /subtitles/get/<show>/<season>/<episode>/<language> /subtitles/download/<id> (Gestdown)",
            "",
            "Channels: " + ", ".join("%s %s%s" % (c["id"], c["name"], " (archive %dd)" % c["archive_days"] if c["archive_days"] else "")
                                     for c in CATALOG["channels"]),
            "Movies: " + ", ".join("%s %s" % (x["id"], x["name"]) for x in CATALOG["movies"]),
            "Series: " + ", ".join("%s %s" % (x["id"], x["name"]) for x in CATALOG["series"]),
        ]
        return self.send(200, "\n".join(lines) + "\n", "text/plain; charset=utf-8")

    # --- Xtream -------------------------------------------------------------------------------

    def player_api(self, q):
        acct, why = xtream_check(q.get("username"), q.get("password"))
        action = q.get("action")
        if why == "auth":
            return self.send(200, {"user_info": {"auth": 0}})
        if action is None:
            return self.send(200, xtream_user_info(acct, self.base))
        if why == "expired":
            # Lists are not given to an expired line: the answer is the line's refused login.
            return self.send(200, {"user_info": {"auth": 0, "status": "Expired", "exp_date": str(xtream_expiry(acct))}})
        cat = q.get("category_id") or None
        base = self.base
        if action == "get_live_categories":
            data = xtream_categories(CATALOG["live_groups"])
        elif action == "get_live_streams":
            data = xtream_live_streams(base, cat)
        elif action == "get_vod_categories":
            data = xtream_categories(CATALOG["vod_groups"])
        elif action == "get_vod_streams":
            data = xtream_vod_streams(base, cat)
        elif action == "get_series_categories":
            data = xtream_categories(CATALOG["series_groups"])
        elif action == "get_series":
            data = xtream_series_list(base, cat)
        elif action == "get_vod_info":
            data = xtream_vod_info(base, q.get("vod_id"))
        elif action == "get_series_info":
            data = xtream_series_info(base, q.get("series_id"))
        elif action == "get_short_epg":
            limit = int(q["limit"]) if q.get("limit", "").isdigit() else 4
            data = xtream_short_epg(q.get("stream_id"), limit)
        else:
            return self.send(200, [])
        return self.send(200, data, compressible=True)

    # --- Stalker portal -------------------------------------------------------------------------

    def portal_mac(self):
        cookie = self.headers.get("Cookie") or ""
        for part in cookie.split(";"):
            k, _, v = part.strip().partition("=")
            if k == "mac":
                return urllib.parse.unquote(v).upper()
        return ""

    def portal(self, q):
        mac = self.portal_mac()
        acct = PORTAL_MACS.get(mac)
        kind, action = q.get("type", ""), q.get("action", "")
        if acct is None:
            return self.send(401, "Unknown MAC address.", "text/plain")
        if kind == "stb" and action == "handshake":
            token = secrets.token_hex(16).upper()
            with LOCK:
                STATE["portal_tokens"][token] = mac
            return self.send(200, {"js": {"token": token, "random": secrets.token_hex(20)}})
        auth = self.headers.get("Authorization") or ""
        token = auth[len("Bearer "):] if auth.startswith("Bearer ") else ""
        with LOCK:
            owner = STATE["portal_tokens"].get(token)
        if owner != mac:
            return self.send(401, "Authorization failed.", "text/plain")
        base = self.base
        if kind == "stb" and action == "get_profile":
            return self.send(200, {"js": {
                "id": acct["login"], "name": acct["login"], "mac": mac, "login": acct["login"], "status": 0 if not acct.get("block_msg") else 1,
                "block_msg": acct.get("block_msg", ""), "locale": "en_GB.utf8", "timezone": SERVER_TZ_NAME,
                "stb_type": q.get("stb_type", ""), "sn": q.get("sn", ""),
            }})
        if acct.get("block_msg"):
            return self.send(403, {"js": {"error": acct["block_msg"]}})
        if kind == "account_info" and action == "get_main_info":
            return self.send(200, {"js": {"mac": mac, "login": acct["login"], "fname": acct["login"], "phone": "",
                                          "end_date": portal_end_date(acct), "tariff_plan": "Standard"}})
        if kind == "itv" and action == "get_genres":
            return self.send(200, {"js": [{"id": "*", "title": "All", "alias": "*"}] + [
                {"id": g["id"], "title": g["name"], "alias": g["name"].lower(), "censored": 0} for g in CATALOG["live_groups"]]})
        if kind == "itv" and action == "get_all_channels":
            data = [portal_channel(base, c) for c in CATALOG["channels"]] if acct.get("bulk_list", True) else []
            return self.send(200, {"js": {"total_items": len(data), "max_page_items": len(data), "selected_item": 0,
                                          "cur_page": 0, "data": data}}, compressible=True)
        if kind == "itv" and action == "get_ordered_list":
            genre = q.get("genre", "*")
            chans = [c for c in CATALOG["channels"] if genre in ("*", "") or c["group"] == genre]
            if q.get("sortby") == "name":
                chans.sort(key=lambda c: c["name"].lower())
            else:
                chans.sort(key=lambda c: c["num"])
            size = acct.get("page_size", 10)
            page = int(q["p"]) if q.get("p", "").isdigit() and int(q["p"]) > 0 else 1
            part = chans[(page - 1) * size: page * size]
            return self.send(200, {"js": {"total_items": len(chans), "max_page_items": size, "selected_item": 0,
                                          "cur_page": page, "data": [portal_channel(base, c) for c in part]}})
        if kind == "itv" and action == "create_link":
            cmd = q.get("cmd", "")
            mm = re.search(r"/ch/(\d+)", cmd)
            if mm is None or mm.group(1) not in CHANNELS:
                return self.send(200, {"js": {"id": "", "cmd": "", "error": "nothing_to_play"}})
            stream = mm.group(1)
            play = secrets.token_hex(8)
            with LOCK:
                STATE["play_tokens"][play] = (mac, stream, now() + 6 * 3600)
            link = "%s/play/live.php?mac=%s&stream=%s&extension=ts&play_token=%s" % (
                base, urllib.parse.quote(mac), stream, play)
            return self.send(200, {"js": {"id": stream, "cmd": "ffmpeg " + link, "streamer_id": 0, "link_id": int(now()) % 100000}})
        if kind == "itv" and action == "get_short_epg":
            c = CHANNELS.get(q.get("ch_id", ""))
            if c is None:
                return self.send(200, {"js": []})
            size = int(q["size"]) if q.get("size", "").isdigit() else 10
            t = now()
            out = []
            for p in programmes(c, t, t + 2 * DAY)[:size]:
                out.append({"id": "%s%d" % (c["id"], p["start"]), "ch_id": c["id"], "name": p["title"], "descr": p["desc"],
                            "time": server_time_text(p["start"]), "time_to": server_time_text(p["stop"]),
                            "duration": p["stop"] - p["start"], "start_timestamp": p["start"], "stop_timestamp": p["stop"]})
            return self.send(200, {"js": out})
        return self.send(404, {"js": None, "error": "unknown type/action %s/%s" % (kind, action)})

    def portal_play(self, q):
        with LOCK:
            entry = STATE["play_tokens"].get(q.get("play_token", ""))
        if entry is None or entry[0] != (q.get("mac") or "").upper() or entry[1] != q.get("stream") or entry[2] < now():
            return self.send(403, {"error": "play token not valid for this stream"})
        return self.serve_channel(entry[1], "m3u8" if q.get("extension") == "m3u8" else "ts", {})

    # --- events, backups, updates -------------------------------------------------------------

    def events(self, method):
        if method == "GET":
            with LOCK:
                received = list(STATE["events"])
            return self.send(200, {"count": len(received), "received": received})
        raw = self.body()
        if len(raw) > 64 * 1024:
            return self.send(413, {"error": "too large"})
        try:
            payload = json.loads(raw.decode("utf-8"))
        except Exception:
            return self.send(400, {"error": "not JSON"})
        if not isinstance(payload, dict) or not isinstance(payload.get("e"), list):
            return self.send(400, {"error": "expected an object with an events list \"e\""})
        with LOCK:
            STATE["events"].append({"at": int(now() * 1000), "from": self.client_address[0],
                                    "type": self.headers.get("Content-Type", ""), "body": payload})
            count = len(STATE["events"])
        return self.send(200, {"ok": True, "stored": len(payload["e"]), "total": count})

    def backup(self, method, q):
        if method == "POST":
            ip = self.client_address[0]
            t = now()
            with LOCK:
                recent = [x for x in STATE["backup_posts"].get(ip, []) if x > t - 3600]
                if len(recent) >= 60:
                    return self.send(429, {"error": "too many backups from this address this hour"})
                recent.append(t)
                STATE["backup_posts"][ip] = recent
            try:
                obj = json.loads(self.body().decode("utf-8"))
            except Exception:
                return self.send(400, {"error": "not JSON"})
            if not isinstance(obj, dict):
                return self.send(400, {"error": "expected a JSON object"})

            def strip(value):
                # Password fields never stay on the server.
                if isinstance(value, dict):
                    return {k: strip(v) for k, v in value.items() if k.lower() not in ("pass", "password", "pwd")}
                if isinstance(value, list):
                    return [strip(v) for v in value]
                return value
            alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
            with LOCK:
                while True:
                    code = "".join(secrets.choice(alphabet) for _ in range(6))
                    if code not in STATE["backups"]:
                        break
                STATE["backups"][code] = (t, strip(obj))
            return self.send(200, {"code": code, "expires": int((t + 30 * DAY) * 1000)})
        code = (q.get("code") or "").strip().upper()
        with LOCK:
            entry = STATE["backups"].get(code)
        if entry is None or entry[0] < now() - 30 * DAY:
            return self.send(404, {"error": "no backup with that code"})
        return self.send(200, entry[1])

    def update_info(self, q):
        release = UPDATE["release"]
        path = os.path.join(DATA, release["file"])
        with open(path, "rb") as f:
            sha = hashlib.sha256(f.read()).hexdigest()
        answer = {"code": release["code"], "name": release["name"],
                  "url": "%s/updates/%s" % (self.base, os.path.basename(release["file"])),
                  "sha256": sha, "notes": release["notes"], "asked": q.get("v", "")}
        msg = UPDATE.get("message")
        if msg:
            until = (int(STARTED // DAY) + msg["valid_days"]) * DAY * 1000
            answer["msg"] = {"id": msg["id"], "en": msg["en"], "fr": msg["fr"], "until": until}
        return self.send(200, answer)

    def movie_info(self, q):
        kind = q.get("k")
        if kind not in ("movie", "tv"):
            return self.send(400, {"error": "k must be movie or tv"})
        it = tmdb_item(kind, q.get("q", ""), q.get("y", ""), q.get("id", ""))
        if it is None:
            return self.send(200, {"found": False})
        return self.send(200, tmdb_answer(kind, it))

    # --- OpenSubtitles ------------------------------------------------------------------------

    def opensubtitles(self, method, path, q):
        if self.headers.get("Api-Key") not in ACCOUNTS["opensubtitles"]["api_keys"]:
            return self.send(403, {"message": "You cannot consume this service", "status": 403})
        auth = self.headers.get("Authorization") or ""
        token = auth[len("Bearer "):] if auth.startswith("Bearer ") else ""
        with LOCK:
            user = STATE["os_tokens"].get(token) if token else None
        # A search needs no sign-in; a download or logout with a token this server didn't give (or
        # gave before a logout or a restart) is refused, which the app reads as a session ended.
        if token and user is None and path in ("/api/v1/download", "/api/v1/logout"):
            return self.send(401, {"message": "invalid token", "status": 401})
        if path == "/api/v1/login" and method == "POST":
            try:
                body = json.loads(self.body().decode("utf-8") or "{}")
            except Exception:
                return self.send(400, {"message": "body is not JSON", "status": 400})
            u = OS_USERS.get(body.get("username", ""))
            if u is None or u["password"] != body.get("password"):
                return self.send(401, {"message": "Error, invalid username/password", "status": 401})
            new = secrets.token_urlsafe(32)
            with LOCK:
                STATE["os_tokens"][new] = u["username"]
            used = self.os_used(u["username"])
            return self.send(200, {"user": {"allowed_downloads": u["allowed_downloads"], "level": u["level"],
                                            "user_id": 1000 + list(OS_USERS).index(u["username"]),
                                            "remaining_downloads": u["allowed_downloads"] - used},
                                   "base_url": urllib.parse.urlsplit(self.base).netloc, "token": new, "status": 200})
        if path == "/api/v1/logout" and method == "DELETE":
            if not token:
                return self.send(401, {"message": "no token", "status": 401})
            with LOCK:
                STATE["os_tokens"].pop(token, None)
            return self.send(200, {"message": "token successfully destroyed", "status": 200})
        if path == "/api/v1/subtitles" and method == "GET":
            return self.os_search(q)
        if path == "/api/v1/download" and method == "POST":
            try:
                body = json.loads(self.body().decode("utf-8") or "{}")
            except Exception:
                return self.send(400, {"message": "body is not JSON", "status": 400})
            e = sub_by_file(body.get("file_id"))
            if e is None:
                return self.send(404, {"message": "file not found", "status": 404})
            who = user or "ip:" + self.client_address[0]
            allowed = OS_USERS[user]["allowed_downloads"] if user else ACCOUNTS["opensubtitles"]["anonymous_downloads"]
            reset = datetime.datetime.fromtimestamp((int(now() // DAY) + 1) * DAY, datetime.timezone.utc)
            reset_text = reset.strftime("%Y-%m-%dT%H:%M:%S.000Z")
            with LOCK:
                day, count = STATE["os_downloads"].get(who, [int(now() // DAY), 0])
                if day != int(now() // DAY):
                    day, count = int(now() // DAY), 0
                if count >= allowed:
                    return self.send(406, {"requests": count, "remaining": 0, "message": "You have downloaded your allowed %d subtitles for 24h" % allowed,
                                           "reset_time_utc": reset_text})
                count += 1
                STATE["os_downloads"][who] = [day, count]
            name = e["release"] + ".srt"
            # The app follows only https links; it fetches them through its flex.host setting.
            link = "https://%s/os/files/%s/%s" % (self.headers.get("Host", "127.0.0.1"), e["file_id"], name)
            return self.send(200, {"link": link, "file_name": name,
                                   "requests": count, "remaining": allowed - count, "message": "",
                                   "reset_time": "%d hours" % max(1, int(((int(now() // DAY) + 1) * DAY - now()) // 3600)),
                                   "reset_time_utc": reset_text})
        return self.send(404, {"message": "no such endpoint", "status": 404})

    def os_used(self, username):
        with LOCK:
            day, count = STATE["os_downloads"].get(username, [0, 0])
        return count if day == int(now() // DAY) else 0

    def os_search(self, q):
        langs = [x.strip().lower() for x in q.get("languages", "").split(",") if x.strip()]
        data = []
        for e in SUBS["subtitles"]:
            if langs and e["lang"] not in langs:
                continue
            kind, item, ep = sub_item(e)
            if "parent_tmdb_id" in q or "season_number" in q:
                if kind != "episode" or item["tmdb_id"].lstrip("0") != q.get("parent_tmdb_id", "").lstrip("0"):
                    continue
                if q.get("season_number") and str(ep["season"]) != q["season_number"]:
                    continue
                if q.get("episode_number") and str(ep["num"]) != q["episode_number"]:
                    continue
                feature = {"feature_type": "Episode", "title": ep["title"], "parent_title": item["name"],
                           "parent_tmdb_id": int(item["tmdb_id"]), "season_number": ep["season"],
                           "episode_number": ep["num"], "year": int(item["year"]) + ep["season"] - 1}
            else:
                if kind != "movie":
                    continue
                if q.get("tmdb_id") and item["tmdb_id"].lstrip("0") != q["tmdb_id"].lstrip("0"):
                    continue
                if q.get("query") and not title_matches(q["query"], item["name"]):
                    continue
                if q.get("year") and q["year"].isdigit() and abs(int(q["year"]) - int(item["year"])) > 1:
                    continue
                if not (q.get("tmdb_id") or q.get("query")):
                    continue
                feature = {"feature_type": "Movie", "title": item["name"], "movie_name": "%s - %s" % (item["year"], item["name"]),
                           "original_title": item["name"], "year": int(item["year"]), "tmdb_id": int(item["tmdb_id"])}
            data.append({"id": str(e["file_id"]), "type": "subtitle", "attributes": {
                "subtitle_id": str(e["file_id"]), "language": e["lang"], "download_count": e["downloads"],
                "hearing_impaired": e["hi"], "machine_translated": False, "ai_translated": False,
                "release": e["release"], "files": [{"file_id": e["file_id"], "cd_number": 1, "file_name": e["release"] + ".srt"}],
                "feature_details": feature}})
        return self.send(200, {"total_pages": 1, "total_count": len(data), "per_page": 60, "page": 1, "data": data})

    # --- Gestdown -----------------------------------------------------------------------------

    def gestdown_search(self, name):
        name = urllib.parse.unquote(name)
        shows = []
        for s in CATALOG["series"]:
            if title_matches(name, s["name"]) or norm_title(name) in norm_title(s["name"]):
                shows.append({"id": gestdown_show_id(s), "name": s["name"], "nbSeasons": len(s["seasons"]),
                              "seasons": [x["number"] for x in s["seasons"]], "tvDbId": None, "tmdbId": int(s["tmdb_id"])})
        return self.send(200, {"shows": shows})

    def gestdown_episode(self, show_id, season, episode, language):
        series = next((s for s in CATALOG["series"] if gestdown_show_id(s) == show_id), None)
        if series is None:
            return self.send(404, {"error": "no show %s" % show_id})
        ep = next((e for e in EPISODES.values() if e["series"] is series and e["season"] == season and e["num"] == episode), None)
        if ep is None:
            return self.send(404, {"error": "no such episode"})
        code = lang_code_for_name(urllib.parse.unquote(language))
        if code is None:
            return self.send(400, {"error": "unknown language %s" % language})
        found = []
        for e in SUBS["subtitles"]:
            if e["item"] == "episode:" + ep["id"] and e["lang"] == code:
                found.append({"subtitleId": "gd%d" % e["file_id"], "version": e["release"].split(".")[-1],
                              "completed": True, "hearingImpaired": e["hi"], "corrected": False, "hd": False,
                              "downloadUri": "/subtitles/download/gd%d" % e["file_id"], "language": code,
                              "discovered": "2026-01-01T00:00:00", "downloadCount": e["downloads"]})
        if not found:
            return self.send(404, {"error": "no subtitles for this episode in %s" % language})
        return self.send(200, {"matchingSubtitles": found,
                               "episode": {"season": season, "number": episode, "title": ep["title"], "show": series["name"]}})

    # --- SubDL --------------------------------------------------------------------------------

    def subdl_search(self, q):
        if q.get("api_key") not in ACCOUNTS["subdl"]["api_keys"]:
            return self.send(200, {"status": False, "error": "Invalid api_key"})
        want_tv = q.get("type") == "tv"
        langs = [x.strip() for x in q.get("languages", "").split(",") if x.strip()]
        codes = {lang_code_for_subdl(x): x for x in langs}
        item = None
        for it in (CATALOG["series"] if want_tv else CATALOG["movies"]):
            if q.get("tmdb_id"):
                if it["tmdb_id"].lstrip("0") == q["tmdb_id"].lstrip("0"):
                    item = it
            elif q.get("film_name") and title_matches(q["film_name"], it["name"]):
                if q.get("year", "").isdigit() and abs(int(q["year"]) - int(it["year"])) > 1:
                    continue
                item = it
            if item:
                break
        if item is None:
            return self.send(200, {"status": False, "error": "can't find movie or tv"})
        result = {"sd_id": int(item["id"]), "type": "tv" if want_tv else "movie", "name": item["name"],
                  "tmdb_id": int(item["tmdb_id"]), "year": int(item["year"])}
        if want_tv:
            result["first_air_date"] = "%s-09-01" % item["year"]
        subs = []
        for e in SUBS["subtitles"]:
            if e["lang"] not in codes:
                continue
            kind, it, ep = sub_item(e)
            if it is not item:
                continue
            if want_tv:
                if q.get("season_number") and str(ep["season"]) != q["season_number"]:
                    continue
                if q.get("episode_number") and str(ep["num"]) != q["episode_number"]:
                    continue
            entry = {"release_name": e["release"], "name": "SUBDL::%s.zip" % e["release"], "lang": SUBS["languages"][e["lang"]]["name"].lower(),
                     "author": "stand-in", "url": "/subtitle/%d-%s.zip" % (e["file_id"], e["lang"]),
                     "language": codes[e["lang"]], "hi": e["hi"], "full_season": False}
            if want_tv:
                entry["season"] = ep["season"]
                entry["episode"] = ep["num"]
            subs.append(entry)
        per_page = int(q["subs_per_page"]) if q.get("subs_per_page", "").isdigit() else 10
        return self.send(200, {"status": True, "results": [result], "subtitles": subs[:per_page]})

    def subdl_download(self, file_id):
        e = sub_by_file(file_id)
        if e is None:
            return self.send(404, {"error": "no subtitle"})
        buf = io.BytesIO()
        with zipfile.ZipFile(buf, "w", zipfile.ZIP_DEFLATED) as z:
            z.writestr(e["release"] + ".srt", srt_text(e))
        return self.send(200, buf.getvalue(), "application/zip")


def main():
    if len(sys.argv) != 2 or not sys.argv[1].isdigit():
        sys.stderr.write("usage: bash stubs/server.sh PORT\n")
        return 2
    port = int(sys.argv[1])
    try:
        server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    except OSError as e:
        sys.stderr.write("can't serve on 127.0.0.1:%d: %s\n" % (port, e))
        return 1
    server.daemon_threads = True
    sys.stderr.write("flex stand-in servers on http://127.0.0.1:%d/ (data: %s)\n" % (port, DATA))
    sys.stderr.flush()
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()
    return 0


if __name__ == "__main__":
    sys.exit(main())
