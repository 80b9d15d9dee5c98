package com.dranonix.nw.common.util;

import java.lang.management.ManagementFactory;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.Query;
import javax.management.QueryExp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;

public class NetworkUtils {
    private static final Logger log = LoggerFactory.getLogger(NetworkUtils.class);

    public static String getLocalIP() {
        Enumeration<NetworkInterface> nets = null;
        try {
            nets = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            SonarUtils.handleException(e);
        }
        // When enumeration fails (the exception goes to SonarUtils) or yields nothing, the
        // loopback address is returned.
        if (nets == null) return "127.0.0.1";
        for (NetworkInterface netint : Collections.list(nets)) {
            Enumeration<InetAddress> inetAddresses = netint.getInetAddresses();

            for (InetAddress inetAddress : Collections.list(inetAddresses)) {
                // java 中IPv6和IPv4都为InetAddress
                if (inetAddress instanceof Inet4Address) { // IPv4
                    if (!inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress();
                        if (hostAddress.endsWith(".1") || hostAddress.endsWith(".0")) { // 跳过末尾为1或0的地址
                            continue;
                        }
                        return hostAddress;
                    }
                }
            }

        }
        return "127.0.0.1";
    }

    public static int getSpringPort(Environment environment) {
        try {
            // A missing property gives Integer.valueOf(null), which throws NumberFormatException,
            // so the result is 0.
            return Integer.valueOf(environment.getProperty("local.server.port"));
        } catch (Exception ex) {
            return 0;
        }
    }

    public static int getTomcatPort() {
        try {
            MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

            QueryExp subQuery1 = Query.match(Query.attr("protocol"), Query.value("HTTP/1.1"));
            QueryExp subQuery2 = Query.anySubString(Query.attr("protocol"), Query.value("Http11"));

            // Matches connectors in any domain whose protocol attribute equals HTTP/1.1 or
            // contains Http11.
            QueryExp query = Query.or(subQuery1, subQuery2);

            Set<ObjectName> objs = mbs.queryNames(new ObjectName("*:type=Connector,*"),
                    query);
            // 取第一个匹配的HTTP连接器端口
            for (Iterator<ObjectName> i = objs.iterator(); i.hasNext(); ) {
                ObjectName obj = i.next();
                String port = obj.getKeyProperty("port");
                // Returns on the first name the set's iterator yields; a name without a port key
                // makes parseInt throw, which is caught, and 0 is returned.
                return Integer.parseInt(port);
            }
        } catch (Exception ex) {
            SonarUtils.handleException(ex);
        }

        return 0;
    }

    public static String dnsToIP(String dnsName) {
        String hostAddress = null;
        try {
            hostAddress = InetAddress.getByName(dnsName).getHostAddress();
            log.error("dns {} IP is {}", dnsName, hostAddress);
        } catch (UnknownHostException e) {
            log.error("dnsToIP " + dnsName, e);
        }
        // Null when the name cannot be resolved.
        return hostAddress;
    }
}
