package com.dranonix.nw.type;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * User name and password with which this client registers to a VIID server.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeviceCredentials implements Serializable {
    private static final long serialVersionUID = 1L;

    private String username;
    private String password;
}
