/*
 * Exercises the image, video-slice and file services together with their separate Info services
 * against the stub server. Each item is built with a nested Info object that carries the ID and
 * the mark, plus a Data payload. After the Crud run, the Data segment is read (and for images
 * rewritten), and then the Info service updates and deletes the item, after which the main get
 * must find nothing. Files also check that an Info update sent through the file service shows in a
 * later get.
 */
package com.dranonix.nw.client;

import static com.dranonix.nw.client.Crud.assertNotFound;
import static com.dranonix.nw.client.Crud.assertStatus;
import static com.dranonix.nw.client.Crud.infoRoundTrip;
import static com.dranonix.nw.client.Crud.send;
import static org.junit.Assert.assertEquals;

import com.dranonix.nw.file.vo.FileInfoVO;
import com.dranonix.nw.file.vo.FileListVO;
import com.dranonix.nw.file.vo.FileVO;
import com.dranonix.nw.image.vo.ImageInfoVO;
import com.dranonix.nw.image.vo.ImageListVO;
import com.dranonix.nw.image.vo.ImageVO;
import com.dranonix.nw.video.vo.VideoSliceInfoVO;
import com.dranonix.nw.video.vo.VideoSliceListVO;
import com.dranonix.nw.video.vo.VideoSliceVO;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * Images, video slices and files, with their Info and Data segments. Each is created with its
 * Info (titled by the mark) and its Data; the item the round trip leaves is then read at /Data and
 * taken through /Info, whose deletion removes it.
 */
public class MediaClientTest {
    /**
     * The payload set as each item's Data, expected back unchanged from the first /Data read.
     */
    private static final String DATA = "aGVsbG8=";
    @ClassRule
    public static final ViidStubContext c = new ViidStubContext();

    @Test
    public void images() {
        ImageClientService s = c.bean(ImageClientService.class);
        ImageInfoClientServce info = c.bean(ImageInfoClientServce.class);
        // The ID setter creates the ImageInfoVO, so the mark setter and getter, which dereference
        // it, rely on it having run first.
        String id = new Crud<>(c, ImageListVO::new, ImageVO::new, (v, i) -> {
            v.setImageInfo(new ImageInfoVO());
            v.getImageInfo().setImageID(i);
            v.setData(DATA);
        }, "Title", (v, m) -> v.getImageInfo().setTitle(m), v -> v.getImageInfo().getTitle())
                .idLen(41).post(s::postImages).query(s::getImages).get(s::getImage).putOne(s::putImage)
                .deleteOne(s::deleteImage).run();

        // The ID returned by run names the item that every following check works on.
        assertEquals(DATA, send(c, s.getImageData(id)));
        // After the Data is replaced, a fresh read must show the new payload instead of DATA.
        assertStatus(send(c, s.putImageData(id, "d29ybGQ=")), id);
        assertEquals("d29ybGQ=", send(c, s.getImageData(id)));
        // The Info round trip starts from the title Crud left, MARK0, and ends by deleting the
        // Info, which the next line shows removed the whole image.
        infoRoundTrip(c, id, Crud.MARK0, info::getImageInfo, info::putImageInfo, info::deleteImageInfo,
                ImageInfoVO::setTitle, ImageInfoVO::getTitle);
        assertNotFound(c, s.getImage(id));
    }

    @Test
    public void videoSlices() {
        VideoSliceClientService s = c.bean(VideoSliceClientService.class);
        VideoSliceInfoClientService info = c.bean(VideoSliceInfoClientService.class);
        String id = new Crud<>(c, VideoSliceListVO::new, VideoSliceVO::new, (v, i) -> {
            v.setVideoSliceInfo(new VideoSliceInfoVO());
            v.getVideoSliceInfo().setVideoID(i);
            v.setData(DATA);
        }, "Title", (v, m) -> v.getVideoSliceInfo().setTitle(m), v -> v.getVideoSliceInfo().getTitle())
                .idLen(41).post(s::postVideoSlices).query(s::getVideoSlices).get(s::getVideoSlice).putOne(s::putVideoSlice)
                .deleteOne(s::deleteVideoSlice).run();

        assertEquals(DATA, send(c, s.getVideoSliceData(id)));
        // Video slices are only read at /Data here; no Data update is sent.
        infoRoundTrip(c, id, Crud.MARK0, info::getVideoSliceInfo, info::putVideoSliceInfo, info::deleteVideoSliceInfo,
                VideoSliceInfoVO::setTitle, VideoSliceInfoVO::getTitle);
        assertNotFound(c, s.getVideoSlice(id));
    }

    /** FileClientService.putFileInfo and FileInfoClientService.putFileInfo send the same PUT /Files/{id}/Info. */
    @Test
    public void files() {
        FileClientService s = c.bean(FileClientService.class);
        FileInfoClientService info = c.bean(FileInfoClientService.class);
        String id = new Crud<>(c, FileListVO::new, FileVO::new, (v, i) -> {
            v.setFileInfo(new FileInfoVO());
            v.getFileInfo().setFileID(i);
            v.setData(DATA);
        }, "Title", (v, m) -> v.getFileInfo().setTitle(m), v -> v.getFileInfo().getTitle())
                .idLen(41).post(s::postFile).query(s::getFiles).get(s::getFile).putOne(s::putFileID)
                .deleteOne(s::deleteFile).run();

        assertEquals(DATA, send(c, s.getFileData(id)));
        // Reads the Info through the Info service and writes it back through FileClientService, to
        // show that both paths reach the same record.
        FileInfoVO fi = send(c, info.getFileInfo(id));
        fi.setTitle("renamed");
        assertStatus(send(c, s.putFileInfo(fi)), id);
        assertEquals("renamed", send(c, s.getFile(id)).getFileInfo().getTitle());
        // The round trip starts from "renamed", the title the put above left in place.
        infoRoundTrip(c, id, "renamed", info::getFileInfo, info::putFileInfo, info::deleteFileInfo,
                FileInfoVO::setTitle, FileInfoVO::getTitle);
        assertNotFound(c, s.getFile(id));
    }

    @Test
    public void unknownIdIsNotFound() {
        // An ID that no test posted; the item get, its Data, its Info and a delete must each
        // report not found.
        String id = Crud.newId(41);
        assertNotFound(c, c.bean(ImageClientService.class).getImage(id));
        assertNotFound(c, c.bean(ImageClientService.class).getImageData(id));
        assertNotFound(c, c.bean(VideoSliceInfoClientService.class).getVideoSliceInfo(id));
        assertNotFound(c, c.bean(FileClientService.class).deleteFile(id));
    }
}
