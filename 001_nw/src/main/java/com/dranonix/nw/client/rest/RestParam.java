package com.dranonix.nw.client.rest;

import com.dranonix.nw.type.SerializeParam;
import com.dranonix.nw.type.VIIDServer;

import lombok.Data;

@Data
public class RestParam {
    // bit 0x1: with cover, 0x10: non-Dranonix server, 0x20: millisecond time
    private int          flags;
    private int          ext;

    /**
     * Example: flags 1 on a non-Dranonix server with millisecond time gives 1 | 16 | 32 = 49.
     */
    public RestParam(VIIDServer server, int flags) {
        this.flags = flags | (server.isDranonix() ? 0 : RestService.Flags.HARD_VERIFY) | (server.isMsTime() ? RestService.Flags.MS_TIME : 0);
        this.ext = server.getExt();
    }

    /**
     * Only the cover (0x1) and millisecond (0x20) bits reach SerializeParam; 0x10 is not carried
     * over.
     */
    public SerializeParam toSerializeParam() {
        boolean mstime   = (flags & RestService.Flags.MS_TIME) > 0;
        boolean withCover = (flags & RestService.Flags.WITH_COVER) > 0;
        SerializeParam sp = new SerializeParam();
        sp.setMs(mstime);
        sp.setWithCover(withCover);
        sp.setExt(ext);
        return sp;
    }
}
