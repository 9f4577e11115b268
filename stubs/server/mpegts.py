"""MPEG-TS segments replayed on the server's clock.

The media under data/media are one short clip cut into HLS segments (seg0.ts, seg1.ts, ...), each
seg_seconds long. Segment number N (counted from the Unix epoch, N = seconds / seg_seconds) is
file N % count with its timestamps (PTS, DTS, PCR) moved forward by whole loops of the clip and
its continuity counters carried on, so the segments N, N+1, ... joined together are one unbroken
transport stream. Live streams, live HLS playlists and catch-up archives are all made of these
numbered segments: the media time of segment N is its wall-clock time.
"""

PACKET = 188
WRAP = 1 << 33


def _read_ts(value_bytes):
    b = value_bytes
    return (((b[0] >> 1) & 7) << 30) | (b[1] << 22) | ((b[2] >> 1) << 15) | (b[3] << 7) | (b[4] >> 1)


def _write_ts(buf, pos, value):
    value %= WRAP
    buf[pos] = (buf[pos] & 0xF1) | ((value >> 29) & 0x0E)
    buf[pos + 1] = (value >> 22) & 0xFF
    buf[pos + 2] = ((value >> 14) & 0xFE) | 1
    buf[pos + 3] = (value >> 7) & 0xFF
    buf[pos + 4] = ((value << 1) & 0xFE) | 1


class _Packet:
    __slots__ = ("data", "pid", "payload", "index", "pcr_pos", "pcr", "pts_pos", "pts", "dts_pos", "dts")


def _parse_segment(data):
    if len(data) % PACKET != 0:
        raise ValueError("segment size is not a multiple of 188")
    packets = []
    counts = {}
    for off in range(0, len(data), PACKET):
        raw = data[off:off + PACKET]
        if raw[0] != 0x47:
            raise ValueError("lost sync at byte %d" % off)
        p = _Packet()
        p.data = raw
        p.pid = ((raw[1] & 0x1F) << 8) | raw[2]
        has_adaptation = (raw[3] & 0x20) != 0
        p.payload = (raw[3] & 0x10) != 0
        # The continuity counter goes up with each packet that carries a payload; a packet with
        # only an adaptation field repeats the counter of the packet before it.
        seen = counts.get(p.pid, 0)
        p.index = seen if p.payload else seen - 1
        if p.payload:
            counts[p.pid] = seen + 1
        p.pcr_pos = p.pts_pos = p.dts_pos = -1
        p.pcr = p.pts = p.dts = 0
        start = 4
        if has_adaptation:
            length = raw[4]
            if length > 0 and (raw[5] & 0x10):
                p.pcr_pos = 6
                p.pcr = (raw[6] << 25) | (raw[7] << 17) | (raw[8] << 9) | (raw[9] << 1) | (raw[10] >> 7)
            start = 5 + length
        unit_start = (raw[1] & 0x40) != 0
        if p.payload and unit_start and start + 14 <= PACKET and raw[start:start + 3] == b"\x00\x00\x01":
            stream_id = raw[start + 3]
            if 0xC0 <= stream_id <= 0xEF or stream_id == 0xBD:
                flags = raw[start + 7] >> 6
                if flags & 2:
                    p.pts_pos = start + 9
                    p.pts = _read_ts(raw[p.pts_pos:p.pts_pos + 5])
                if flags == 3 and start + 19 <= PACKET:
                    p.dts_pos = start + 14
                    p.dts = _read_ts(raw[p.dts_pos:p.dts_pos + 5])
        packets.append(p)
    return packets, counts


class Clip:
    def __init__(self, paths, seg_seconds):
        self.seg_seconds = float(seg_seconds)
        self.seg_ticks = int(round(self.seg_seconds * 90000))
        self.segments = []
        self.counts = []
        for path in paths:
            with open(path, "rb") as f:
                packets, counts = _parse_segment(f.read())
            self.segments.append(packets)
            self.counts.append(counts)
        self.count = len(self.segments)
        pids = set()
        for c in self.counts:
            pids.update(c)
        # prefix[k][pid]: payload packets of pid in the files before file k; per_loop: in all.
        self.prefix = []
        running = {pid: 0 for pid in pids}
        for c in self.counts:
            self.prefix.append(dict(running))
            for pid, n in c.items():
                running[pid] += n
        self.per_loop = running
        self.sizes = [len(s) * PACKET for s in self.segments]

    def number_at(self, epoch_seconds):
        """The number of the segment playing at this wall-clock time."""
        return int(epoch_seconds // self.seg_seconds)

    def start_of(self, number):
        return number * self.seg_seconds

    def size_of(self, number):
        return self.sizes[number % self.count]

    def segment(self, number):
        """The bytes of segment number (>= 0), timestamps and counters carried on from segment 0."""
        k = number % self.count
        loop = number // self.count
        offset = loop * self.count * self.seg_ticks
        base = {pid: loop * n + self.prefix[k].get(pid, 0) for pid, n in self.per_loop.items()}
        out = bytearray()
        for p in self.segments[k]:
            buf = bytearray(p.data)
            cc = (base[p.pid] + p.index) & 0x0F
            buf[3] = (buf[3] & 0xF0) | cc
            if p.pcr_pos >= 0:
                value = (p.pcr + offset) % WRAP
                buf[6] = (value >> 25) & 0xFF
                buf[7] = (value >> 17) & 0xFF
                buf[8] = (value >> 9) & 0xFF
                buf[9] = (value >> 1) & 0xFF
                buf[10] = ((value & 1) << 7) | (buf[10] & 0x7F)
            if p.pts_pos >= 0:
                _write_ts(buf, p.pts_pos, p.pts + offset)
            if p.dts_pos >= 0:
                _write_ts(buf, p.dts_pos, p.dts + offset)
            out += buf
        return bytes(out)

    def range_length(self, first, last):
        """Total bytes of segments first..last (inclusive)."""
        if last < first:
            return 0
        n = last - first + 1
        loops, rest = divmod(n, self.count)
        total = loops * sum(self.sizes)
        for i in range(rest):
            total += self.size_of(first + i)
        return total

    def iter_range(self, first, last, start_byte=0, end_byte=None):
        """Yields the bytes of segments first..last, cut to [start_byte, end_byte] of the whole."""
        if end_byte is None:
            end_byte = self.range_length(first, last) - 1
        pos = 0
        number = first
        # Skip whole loops before start_byte without building them.
        loop_bytes = sum(self.sizes)
        if start_byte >= loop_bytes:
            skip = start_byte // loop_bytes
            number += skip * self.count
            pos += skip * loop_bytes
        while number <= last and pos <= end_byte:
            size = self.size_of(number)
            if pos + size > start_byte:
                data = self.segment(number)
                lo = max(0, start_byte - pos)
                hi = min(size, end_byte - pos + 1)
                yield data[lo:hi]
            pos += size
            number += 1
