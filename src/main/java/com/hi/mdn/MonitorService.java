package com.hi.mdn;

import com.KeepAliveService;

/**
 * The keep-alive service under the name ServiceManager starts and stops.
 */
public class MonitorService extends KeepAliveService {
}
