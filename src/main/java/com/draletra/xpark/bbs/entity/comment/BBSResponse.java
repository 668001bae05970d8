/*
 * Empty class in the comment entity package, with no fields or methods.
 */
package com.draletra.xpark.bbs.entity.comment;

public class BBSResponse {
}
