/*
 * Holds phone and birthday strings, a list of integer hobbies, and integer sex and edu values.
 */
package com.draletra.xpark.bbs.entity;

import java.util.List;

public class ProfileBean {
    public String phone;
    public List<Integer> hobby;
    public String birthday;
    public int sex;
    public int edu;
}
