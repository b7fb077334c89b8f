// Stand-in for Dexter's PermissionRequest (only named in a listener signature).
package com.karumi.dexter.listener;

public final class PermissionRequest {
}
