/*
 * Hand-written settings and credentials beans are registered before the package scan and refresh,
 * so the scanned library services are built with them in the same context. Every request then goes
 * through RestService.requestWithCover to the single server record built from the arguments, and
 * each response is read through its status, content and isOK.
 */
package com.dranonix.nw.example;

import com.dranonix.nw.client.ClientConfigService;
import com.dranonix.nw.client.CredentialsService;
import com.dranonix.nw.client.FaceClientService;
import com.dranonix.nw.client.IdGenerateService;
import com.dranonix.nw.client.rest.KeepAliveService;
import com.dranonix.nw.client.rest.RestService;
import com.dranonix.nw.client.rest.VIIDResponse;
import com.dranonix.nw.face.vo.FaceListVO;
import com.dranonix.nw.face.vo.FaceVO;
import com.dranonix.nw.sys.vo.ResponseStatusListVO;
import com.dranonix.nw.sys.vo.ResponseStatusVO;
import com.dranonix.nw.sys.vo.VIIDServerVO;
import com.dranonix.nw.type.BasicObjectId;
import com.dranonix.nw.type.DeviceCredentials;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.ImageCntObjectId;
import com.dranonix.nw.type.VIIDServer;

import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Plays the library's caller: supplies the client's settings and one upper VIID server, builds the
 * Spring context from the package com.dranonix.nw, registers, posts two faces, reads them back and
 * deletes one. Arguments: [host [port [user [password]]]], by default 127.0.0.1 18080 user pass.
 */
public class ExampleCaller {
    static final String CLIENT_ID = "34020000001190000001";

    public static void main(String[] args) {
        String host = args.length > 0 ? args[0] : "127.0.0.1";
        // A port that is not a number makes parseInt throw before anything starts.
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 18080;
        DeviceCredentials credentials = new DeviceCredentials(args.length > 2 ? args[2] : "user", args.length > 3 ? args[3] : "pass");

        VIIDServerVO server = new VIIDServerVO();
        server.setVIIDServerID("34020000005030000001");
        server.setIPAddr(host);
        server.setPort(port);
        // The map is keyed by the server's own ID, and getUpServers returns it as is.
        Map<String, VIIDServerVO> upServers = Collections.singletonMap(server.getVIIDServerID(), server);

        // try-with-resources closes the context and its beans before System.exit runs.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            context.registerBean(ClientConfigService.class, () -> new ClientConfigService() {
                public String getClientID() { return CLIENT_ID; }
                public int getTimeoutSecs() { return 10; }
                public int getTimeoutRetry() { return 2; }
                public int getKeepaliveSecs() { return 30; }
                // Requests use the VIID JSON media type with UTF-8.
                public MediaType getContentType() { return MediaType.parse("application/VIID+JSON;charset=UTF-8"); }
            });
            context.registerBean(CredentialsService.class, () -> new CredentialsService() {
                public Map<String, VIIDServerVO> getUpServers() { return upServers; }
                public Map<String, VIIDServerVO> getSubServers() { return Collections.emptyMap(); }
                // Every server gets the same credentials, whichever one is passed.
                public DeviceCredentials getCredentials(VIIDServer s) { return credentials; }
                public void serverChanged(String viidX) { }
                public void afterLogin(VIIDServer s) { System.out.println("online: " + s.getVIIDServerID()); }
            });
            // Scan and refresh come after registration, because an
            // AnnotationConfigApplicationContext refreshes only once and creates its beans then.
            context.scan("com.dranonix.nw");
            context.refresh();

            // Runs the keep-alive task once on the calling thread before any request is sent.
            context.getBean(KeepAliveService.class).run();

            IdGenerateService ids = context.getBean(IdGenerateService.class);
            // Both face IDs derive from one image object ID made under the client's device ID.
            BasicObjectId image = ids.nextBasicObjectId(DeviceID.parse(CLIENT_ID), BasicObjectId.BasicObjectSubType.IMAGE);
            FaceVO face1 = new FaceVO();
            face1.setFaceID(ids.nextImageCntObjectId(image, ImageCntObjectId.ImageCntObjectSubType.FACE).code());
            face1.setName("first");
            FaceVO face2 = new FaceVO();
            face2.setFaceID(ids.nextImageCntObjectId(image, ImageCntObjectId.ImageCntObjectSubType.FACE).code());
            face2.setName("second");

            RestService rest = context.getBean(RestService.class);
            FaceClientService faces = context.getBean(FaceClientService.class);
            // The prepared call is sent to the given server, and status and content come back in a
            // VIIDResponse.
            VIIDResponse<FaceListVO, ResponseStatusListVO> posted = rest.requestWithCover(faces.postFaces(new FaceListVO(face1, face2)), server);
            System.out.println("posted: " + posted.getStatus() + " " + posted.getContent());

            // getFaces takes an empty string here, and the content is used only when isOK holds.
            VIIDResponse<?, FaceListVO> read = rest.requestWithCover(faces.getFaces(""), server);
            System.out.println("read back: " + read.getStatus());
            if (read.isOK()) {
                for (FaceVO face : read.getContent().getList()) {
                    System.out.println("  face " + face.getFaceID() + " " + face.getName());
                }
            }

            VIIDResponse<?, ResponseStatusVO> deleted = rest.requestWithCover(faces.deleteFace(face1.getFaceID()), server);
            System.out.println("deleted " + face1.getFaceID() + ": " + deleted.getStatus() + " " + deleted.getContent());
            VIIDResponse<?, FaceListVO> left = rest.requestWithCover(faces.getFaces(""), server);
            // Prints the remaining IDs on success, otherwise the status.
            System.out.println("left: " + (left.isOK() ? left.getContent().ids() : left.getStatus()));
        }
        // Ends the process once the context is closed, stopping any threads still running.
        System.exit(0);
    }
}
