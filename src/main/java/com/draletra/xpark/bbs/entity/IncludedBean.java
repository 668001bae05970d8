/*
 * Holds an untyped, package-private list of included objects.
 */
package com.draletra.xpark.bbs.entity;

import java.util.List;

public class IncludedBean {
    List<Object> included;
}
