/*
 * Holds a nested data-only record: a top-level code string plus one InfoEntity. That InfoEntity
 * carries an author record (UserInfoEntity), a list of CommlistEntity entries that each have their
 * own UinfoEntity, and a list of plain strings. Every class here only stores and returns values
 * through setters, getters or a constructor, and nothing validates, copies or derives data, so
 * getters return exactly what was set. No call order is required, but before a setter runs, object
 * and list fields read as null and numeric fields as 0.
 */
package cn.velletro.bean;

import java.util.List;

/**
 * Top-level holder whose two fields are independent and can be set in any order; a fresh instance
 * returns null from both getters.
 */
public class CilckDetailsEntity {

    /**
     * Kept as a String, so no numeric parsing or range check happens here, and comparisons against
     * it need equals rather than ==.
     */
    private String code;


    /**
     * The single nested payload stays null until setInfo is called, so a chained call such as
     * getInfo().getId() throws NullPointerException on an unfilled instance.
     */
    private InfoEntity info;



    public void setCode(String code) {
        this.code = code;
    }



    /**
     * Stores the given reference itself, not a copy, so later changes made through that InfoEntity
     * show up here too; null is accepted.
     */
    public void setInfo(InfoEntity info) {
        this.info = info;
    }



    public String getCode() {
        return code;
    }



    /**
     * Returns the live nested object, so calling its setters changes what this entity holds.
     */
    public InfoEntity getInfo() {
        return info;
    }

    /**
     * Static nested class, so it can be created without an outer instance as new
     * CilckDetailsEntity.InfoEntity(); it groups scalar values, counters, the author record and
     * two lists.
     */
    public static class InfoEntity {
        /**
         * An int id, unlike UserInfoEntity's long id, so values above Integer.MAX_VALUE
         * (2147483647) cannot be held here.
         */
        private int id;

        private String content;

        private int hot;

        /**
         * Any int is accepted and returned unchanged; this class enforces no fixed set of values.
         */
        private int type;

        /**
         * The date is kept as text and never parsed, so its format is whatever the setter
         * receives, and sorting on it follows string order, not time order.
         */
        private String createDate;

        /**
         * iszan, iscollect, isrecomm and isreport are ints rather than booleans, so nothing
         * restricts them to 0 and 1, and an unset one reads as 0.
         */
        private int iszan;

        private int iscollect;

        private int isrecomm;

        private int isreport;

        /**
         * The counters from commentCount through collectCount are stored independently and none is
         * derived from the lists, so commentCount need not equal getCommlist().size().
         */
        private int commentCount;

        private int zanCount;

        private int reCount;

        private int shareCount;

        private int collectCount;

        /**
         * Author details nested one level deeper; null until setUserInfo runs.
         */
        private UserInfoEntity userInfo;

        /**
         * The list reference is stored exactly as passed, so it may be null, empty, or shared with
         * the caller.
         */
        private List<CommlistEntity> commlist;

        /**
         * Strings are kept in the caller's order, and nothing here checks their content.
         */
        private List<String> urllist;


        public void setId(int id) {
            this.id = id;
        }



        public void setContent(String content) {
            this.content = content;
        }



        public void setHot(int hot) {
            this.hot = hot;
        }



        public void setType(int type) {
            this.type = type;
        }



        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }



        public void setIszan(int iszan) {
            this.iszan = iszan;
        }



        public void setIscollect(int iscollect) {
            this.iscollect = iscollect;
        }



        public void setIsrecomm(int isrecomm) {
            this.isrecomm = isrecomm;
        }



        public void setIsreport(int isreport) {
            this.isreport = isreport;
        }



        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }



        public void setZanCount(int zanCount) {
            this.zanCount = zanCount;
        }



        public void setReCount(int reCount) {
            this.reCount = reCount;
        }



        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }



        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }



        public void setUserInfo(UserInfoEntity userInfo) {
            this.userInfo = userInfo;
        }



        /**
         * Keeps the caller's list object, so adding to that list afterwards also changes what
         * getCommlist returns.
         */
        public void setCommlist(List<CommlistEntity> commlist) {
            this.commlist = commlist;
        }



        public void setUrllist(List<String> urllist) {
            this.urllist = urllist;
        }



        public int getId() {
            return id;
        }



        public String getContent() {
            return content;
        }



        public int getHot() {
            return hot;
        }



        public int getType() {
            return type;
        }



        public String getCreateDate() {
            return createDate;
        }



        /**
         * Returns 0 both when the flag was never set and when 0 was set explicitly; the two cases
         * cannot be told apart.
         */
        public int getIszan() {
            return iszan;
        }



        public int getIscollect() {
            return iscollect;
        }



        public int getIsrecomm() {
            return isrecomm;
        }



        public int getIsreport() {
            return isreport;
        }



        public int getCommentCount() {
            return commentCount;
        }



        public int getZanCount() {
            return zanCount;
        }



        public int getReCount() {
            return reCount;
        }



        public int getShareCount() {
            return shareCount;
        }



        public int getCollectCount() {
            return collectCount;
        }



        public UserInfoEntity getUserInfo() {
            return userInfo;
        }



        /**
         * Returns the stored list itself, so callers need a null check before iterating, and any
         * modification is seen by every holder of that list.
         */
        public List<CommlistEntity> getCommlist() {
            return commlist;
        }



        public List<String> getUrllist() {
            return urllist;
        }

        /**
         * Compared with CommlistEntity.UinfoEntity, this type uses a long id and adds city,
         * province, rongcloudToken and userrole, while the other has roleTag instead of userrole.
         * The two types are therefore not interchangeable, and converting between them means
         * copying field by field.
         */
        public static class UserInfoEntity {
            /**
             * A long id; assigning it to an int field such as CommlistEntity.userId needs a cast
             * that silently truncates values above 2147483647.
             */
            private long id;

            private String nickname;

            private String userface;

            private String club;

            private String sex;

            private String constellation;

            /**
             * Birth is a String with no date parsing, so any text is accepted.
             */
            private String birth;

            private String city;

            /**
             * Stored as plain text and returned unchanged by getRongcloudToken.
             */
            private String rongcloudToken;

            private int integral;

            private int leavel;

            /**
             * userfriendFlag and userfollowFlag are ints, not booleans, so any int passes through
             * the setters unchanged.
             */
            private int userfriendFlag;

            private int userfollowFlag;

            /**
             * This shareCount belongs to the user record and is separate from
             * InfoEntity.shareCount; setting one does not touch the other.
             */
            private int shareCount;

            private int followCount;

            private int fansCount;

            private int articleCount;

            private int articleSXXCount;

            private int friendCount;

            private int recomCount;

            private int bzanCount;

            private int bcommCount;

            /**
             * Free text with no fixed values checked; the comment-author type keeps a similarly
             * placed value under the name roleTag instead.
             */
            private String userrole;

            private String province;














            /**
             * Takes a long, so an int argument widens automatically with no loss.
             */
            public void setId(long id) {
                this.id = id;
            }



            public void setNickname(String nickname) {
                this.nickname = nickname;
            }



            public void setUserface(String userface) {
                this.userface = userface;
            }



            public void setClub(String club) {
                this.club = club;
            }



            public void setSex(String sex) {
                this.sex = sex;
            }



            public void setConstellation(String constellation) {
                this.constellation = constellation;
            }



            public void setBirth(String birth) {
                this.birth = birth;
            }



            public void setCity(String city) {
                this.city = city;
            }



            public void setRongcloudToken(String rongcloudToken) {
                this.rongcloudToken = rongcloudToken;
            }



            public void setIntegral(int integral) {
                this.integral = integral;
            }



            public void setLeavel(int leavel) {
                this.leavel = leavel;
            }



            public void setUserfriendFlag(int userfriendFlag) {
                this.userfriendFlag = userfriendFlag;
            }



            public void setUserfollowFlag(int userfollowFlag) {
                this.userfollowFlag = userfollowFlag;
            }



            public void setShareCount(int shareCount) {
                this.shareCount = shareCount;
            }



            public void setFollowCount(int followCount) {
                this.followCount = followCount;
            }



            public void setFansCount(int fansCount) {
                this.fansCount = fansCount;
            }



            public void setArticleCount(int articleCount) {
                this.articleCount = articleCount;
            }



            public void setArticleSXXCount(int articleSXXCount) {
                this.articleSXXCount = articleSXXCount;
            }



            public void setFriendCount(int friendCount) {
                this.friendCount = friendCount;
            }



            public void setRecomCount(int recomCount) {
                this.recomCount = recomCount;
            }



            public void setBzanCount(int bzanCount) {
                this.bzanCount = bzanCount;
            }



            public void setBcommCount(int bcommCount) {
                this.bcommCount = bcommCount;
            }



            public void setUserrole(String userrole) {
                this.userrole = userrole;
            }



            public void setProvince(String province) {
                this.province = province;
            }



            public long getId() {
                return id;
            }



            public String getNickname() {
                return nickname;
            }



            public String getUserface() {
                return userface;
            }



            public String getClub() {
                return club;
            }



            public String getSex() {
                return sex;
            }



            public String getConstellation() {
                return constellation;
            }



            public String getBirth() {
                return birth;
            }



            public String getCity() {
                return city;
            }



            public String getRongcloudToken() {
                return rongcloudToken;
            }



            public int getIntegral() {
                return integral;
            }



            public int getLeavel() {
                return leavel;
            }



            public int getUserfriendFlag() {
                return userfriendFlag;
            }



            public int getUserfollowFlag() {
                return userfollowFlag;
            }



            public int getShareCount() {
                return shareCount;
            }



            public int getFollowCount() {
                return followCount;
            }



            public int getFansCount() {
                return fansCount;
            }



            public int getArticleCount() {
                return articleCount;
            }



            public int getArticleSXXCount() {
                return articleSXXCount;
            }



            public int getFriendCount() {
                return friendCount;
            }



            public int getRecomCount() {
                return recomCount;
            }



            public int getBzanCount() {
                return bzanCount;
            }



            public int getBcommCount() {
                return bcommCount;
            }



            public String getUserrole() {
                return userrole;
            }



            public String getProvince() {
                return province;
            }
        }






        /**
         * One comment entry. Unlike its enclosing classes it also offers an all-fields constructor
         * next to the empty one, but it still only stores values.
         */
        public static class CommlistEntity {
            private int id;

            private String content;

            private String createDate;

            /**
             * userId and replyId are ints with no link enforced to uinfo.getId(), so the values
             * can disagree.
             */
            private int userId;
            private int replyId;
            /**
             * replynick is set independently of replyId, and nothing keeps the two consistent.
             */
            private String replynick;
            private UinfoEntity uinfo;

            /**
             * Leaves every field at its default: ints are 0, and the strings and uinfo are null.
             */
            public CommlistEntity() {
            }

            /**
             * Assigns all seven fields in parameter order, and swapping the adjacent int arguments
             * still compiles, so order matters. For example, new CommlistEntity(5, "hi", "d", 7,
             * 0, null, u) gives getId() 5, getUserId() 7, getReplyId() 0 and getReplynick() null.
             */
            public CommlistEntity(int id, String content, String createDate, int userId, int replyId, String replynick, UinfoEntity uinfo) {
                this.id = id;
                this.content = content;
                this.createDate = createDate;
                this.userId = userId;
                this.replyId = replyId;
                this.replynick = replynick;
                this.uinfo = uinfo;
            }

            public int getReplyId() {
                return replyId;
            }

            public void setReplyId(int replyId) {
                this.replyId = replyId;
            }

            public String getReplynick() {
                return replynick;
            }

            public void setReplynick(String replynick) {
                this.replynick = replynick;
            }

            public void setId(int id) {
                this.id = id;
            }
            public void setContent(String content) {
                this.content = content;
            }
            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
            public void setUserId(int userId) {
                this.userId = userId;
            }
            public void setUinfo(UinfoEntity uinfo) {
                this.uinfo = uinfo;
            }
            public int getId() {
                return id;
            }
            public String getContent() {
                return content;
            }
            public String getCreateDate() {
                return createDate;
            }
            public int getUserId() {
                return userId;
            }
            public UinfoEntity getUinfo() {
                return uinfo;
            }
            /**
             * Static nested type for a comment's author, separate from UserInfoEntity, with an int
             * id here.
             */
            public static class UinfoEntity {
                private int id;

                private String nickname;

                private String userface;

                private String club;

                private String sex;

                private String constellation;

                private String birth;

                /**
                 * integral and leavel are plain ints with no range check, so negative values are
                 * stored as given.
                 */
                private int integral;

                private int leavel;

                private int userfriendFlag;

                private int userfollowFlag;

                private int shareCount;

                private int followCount;

                private int fansCount;

                private int articleCount;

                private int articleSXXCount;

                private int friendCount;

                private int recomCount;

                private int bzanCount;

                private int bcommCount;

                /**
                 * The only field here whose name has no counterpart in UserInfoEntity.
                 */
                private String roleTag;

                public void setId(int id) {
                    this.id = id;
                }
                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
                public void setUserface(String userface) {
                    this.userface = userface;
                }
                public void setClub(String club) {
                    this.club = club;
                }
                public void setSex(String sex) {
                    this.sex = sex;
                }
                public void setConstellation(String constellation) {
                    this.constellation = constellation;
                }
                public void setBirth(String birth) {
                    this.birth = birth;
                }
                public void setIntegral(int integral) {
                    this.integral = integral;
                }
                public void setLeavel(int leavel) {
                    this.leavel = leavel;
                }
                public void setUserfriendFlag(int userfriendFlag) {
                    this.userfriendFlag = userfriendFlag;
                }
                public void setUserfollowFlag(int userfollowFlag) {
                    this.userfollowFlag = userfollowFlag;
                }
                public void setShareCount(int shareCount) {
                    this.shareCount = shareCount;
                }
                public void setFollowCount(int followCount) {
                    this.followCount = followCount;
                }
                public void setFansCount(int fansCount) {
                    this.fansCount = fansCount;
                }
                public void setArticleCount(int articleCount) {
                    this.articleCount = articleCount;
                }
                public void setArticleSXXCount(int articleSXXCount) {
                    this.articleSXXCount = articleSXXCount;
                }
                public void setFriendCount(int friendCount) {
                    this.friendCount = friendCount;
                }
                public void setRecomCount(int recomCount) {
                    this.recomCount = recomCount;
                }
                public void setBzanCount(int bzanCount) {
                    this.bzanCount = bzanCount;
                }
                public void setBcommCount(int bcommCount) {
                    this.bcommCount = bcommCount;
                }
                public void setRoleTag(String roleTag) {
                    this.roleTag = roleTag;
                }
                public int getId() {
                    return id;
                }
                public String getNickname() {
                    return nickname;
                }
                public String getUserface() {
                    return userface;
                }
                public String getClub() {
                    return club;
                }
                public String getSex() {
                    return sex;
                }
                public String getConstellation() {
                    return constellation;
                }
                public String getBirth() {
                    return birth;
                }
                public int getIntegral() {
                    return integral;
                }
                public int getLeavel() {
                    return leavel;
                }
                public int getUserfriendFlag() {
                    return userfriendFlag;
                }
                public int getUserfollowFlag() {
                    return userfollowFlag;
                }
                public int getShareCount() {
                    return shareCount;
                }
                public int getFollowCount() {
                    return followCount;
                }
                public int getFansCount() {
                    return fansCount;
                }
                public int getArticleCount() {
                    return articleCount;
                }
                public int getArticleSXXCount() {
                    return articleSXXCount;
                }
                public int getFriendCount() {
                    return friendCount;
                }
                public int getRecomCount() {
                    return recomCount;
                }
                public int getBzanCount() {
                    return bzanCount;
                }
                public int getBcommCount() {
                    return bcommCount;
                }
                /**
                 * Returns null when setRoleTag was never called.
                 */
                public String getRoleTag() {
                    return roleTag;
                }

            }
        }
    }
}
