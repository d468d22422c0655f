/*
 * Models a personal info response: a status code and message plus three nested objects,
 * NleeUserBean for profile and account fields, NleeBonusBean for balances and counters, and
 * AdTimesMapBean for ad-related counts. Getters return the stored nested objects themselves, so
 * edits made through them change this response. Until set, int fields read 0, boolean fields false
 * and references null, so a caller must null-check a nested object before reading from it.
 */
package com.landavo.world.data;

public class PersonInfoBean {

    /**
     * Each nested bean is a static nested class and can be built on its own, without a
     * PersonInfoBean instance.
     */
    private NleeUserBean nleeUser;
    private NleeBonusBean nleeBonus;
    private int code;
    private String resMsg;
    private AdTimesMapBean adTimesMap;

    /**
     * code and resMsg follow the same layout as the other response beans in this package, which
     * also expose getCode and getResMsg.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the nested user object, null if never set, so a chained call such as
     * getNleeUser().getUserName() fails when it is absent.
     */
    public NleeUserBean getNleeUser() {
        return nleeUser;
    }

    public void setNleeUser(NleeUserBean nleeUser) {
        this.nleeUser = nleeUser;
    }

    public NleeBonusBean getNleeBonus() {
        return nleeBonus;
    }

    public void setNleeBonus(NleeBonusBean nleeBonus) {
        this.nleeBonus = nleeBonus;
    }

    public String getResMsg() {
        return resMsg;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public AdTimesMapBean getAdTimesMap() {
        return adTimesMap;
    }

    public void setAdTimesMap(AdTimesMapBean adTimesMap) {
        this.adTimesMap = adTimesMap;
    }

    /**
     * Holds three int counts, userAdTimes, sysTimes and userUpPrivilege; the class does no
     * comparison or arithmetic between them.
     */
    public static class AdTimesMapBean {

        private int userAdTimes;
        private int sysTimes;
        private int userUpPrivilege;

        /**
         * Returns the stored count, 0 until setUserAdTimes is called.
         */
        public int getUserAdTimes() {
            return userAdTimes;
        }

        public void setUserAdTimes(int userAdTimes) {
            this.userAdTimes = userAdTimes;
        }

        public int getSysTimes() {
            return sysTimes;
        }

        public void setSysTimes(int sysTimes) {
            this.sysTimes = sysTimes;
        }

        public int getUserUpPrivilege() {
            return userUpPrivilege;
        }

        public void setUserUpPrivilege(int userUpPrivilege) {
            this.userUpPrivilege = userUpPrivilege;
        }
    }

    /**
     * Holds the numeric account values privilegeCard, balance, lotteryTicket, species and nStone
     * as ints, plus id, onlyId and two timestamps kept as strings, so any parsing into dates is
     * left to the caller.
     */
    public static class NleeBonusBean {

        private int privilegeCard;
        private int balance;
        private String updateTime;
        private String createTime;
        private int id;
        private int lotteryTicket;
        private int species;
        private int nStone;

        /**
         * id is an int here while onlyId is a String, so the two identifiers cannot be compared
         * directly.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Declared among the methods; Java fields are in scope across the whole class, so the
         * position has no effect.
         */
        private String onlyId;

        public String getOnlyId(){
            return onlyId;
        }

        public void setOnlyId(String onlyId){
            this.onlyId = onlyId;
        }

        public int getSpecies() {
            return species;
        }

        public void setSpecies(int species) {
            this.species = species;
        }

        public int getLotteryTicket() {
            return lotteryTicket;
        }

        public void setLotteryTicket(int lotteryTicket) {
            this.lotteryTicket = lotteryTicket;
        }

        public int getNStone() {
            return nStone;
        }

        public void setNStone(int nStone) {
            this.nStone = nStone;
        }

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public int getPrivilegeCard() {
            return privilegeCard;
        }

        public void setPrivilegeCard(int privilegeCard) {
            this.privilegeCard = privilegeCard;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

    }

    /**
     * Holds profile, location, login and verification fields for one user; like the other nested
     * beans it only stores values and checks none of them.
     */
    public static class NleeUserBean {

        private String password;
        private String phone;
        private String distinguish;
        private int certification;
        private String zfbName;
        private String invitationCode;
        /**
         * The boolean flags isTemporarily, isOldFish, needTutorial, hasOldPassword and
         * realNameFlag all start false until set.
         */
        private boolean isTemporarily;
        private boolean isOldFish;
        private String zhifubao;
        private int id;
        private int superAgentFlag;
        private String onlyId;
        private String idCard;
        private int loginType;
        private String backgroundImg;
        private int passwordUpdateType;
        private String country;
        private String province;
        private boolean needTutorial;
        private String city;
        private int platform;
        private int unbindAmount;
        /**
         * birthDay, createTime and updateTime are Strings, so their format is whatever the setter
         * was given.
         */
        private String birthDay;
        private int userStatus;
        private boolean hasOldPassword;
        private String createTime;
        private String userName;
        private String userSex;
        private String realName;
        private String headImg;
        private String introduce;
        private int unbindAmountType;

        private boolean realNameFlag;

        /**
         * backgroundImg and headImg are plain Strings with no format check.
         */
        public String getBackgroundImg() {
            return backgroundImg;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public String getZfbName() {
            return zfbName;
        }

        public void setZfbName(String zfbName) {
            this.zfbName = zfbName;
        }



        public String getOnlyId(){
            return onlyId;
        }

        public void setOnlyId(String onlyId){
            this.onlyId = onlyId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }



        public String getZhifubao() {
            return zhifubao;
        }

        public void setZhifubao(String zhifubao) {
            this.zhifubao = zhifubao;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }



        /**
         * userStatus and certification are plain ints; this bean gives no meaning to particular
         * values.
         */
        public int getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }


        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Like onlyId in NleeBonusBean, declared after its accessors; placement has no effect in
         * Java.
         */
        private String updateTime;

        public int getCertification() {
            return certification;
        }

        public void setCertification(int certification) {
            this.certification = certification;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }



        public int getSuperAgentFlag() {
            return superAgentFlag;
        }

        public void setSuperAgentFlag(int superAgentFlag) {
            this.superAgentFlag = superAgentFlag;
        }


        public String getInvitationCode(){
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode){
            this.invitationCode = invitationCode;
        }
        /**
         * The doubled Is keeps the accessor-derived property name equal to the field name
         * isTemporarily, so tools that map by accessor and tools that map by field agree.
         */
        public boolean isIsTemporarily() {
            return isTemporarily;
        }

        public void setIsTemporarily(boolean isTemporarily) {
            this.isTemporarily = isTemporarily;
        }

        /**
         * Same naming pattern as isIsTemporarily, giving the property name isOldFish.
         */
        public boolean isIsOldFish() {
            return isOldFish;
        }

        public void setIsOldFish(boolean isOldFish) {
            this.isOldFish = isOldFish;
        }


        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }


        public String getDistinguish() {
            return distinguish;
        }

        public void setDistinguish(String distinguish) {
            this.distinguish = distinguish;
        }


        public String getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }



        public String getUserSex() {
            return userSex;
        }

        /**
         * Writes userSex, the field getUserSex returns.
         */
        public void setSex(String sex) {
            this.userSex = sex;
        }



        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }


        public int getLoginType(){
            return loginType;
        }

        /**
         * Stores the given int as loginType with no range check.
         */
        public void setLoginType( int iLoginType){
            this.loginType = iLoginType;
        }

        public int getPasswordUpdateType(){
            return passwordUpdateType;
        }

        /**
         * passwordUpdateType is an int with no range check and reads 0 until set.
         */
        public void setPasswordUpdateType(int iType){
            this.passwordUpdateType = iType;
        }

        public boolean isNeedTutorial(){
            return needTutorial;
        }

        /**
         * Writes the flag to needTutorial, which isNeedTutorial reads.
         */
        public void setNeedTutorial( boolean iLoginType){
            this.needTutorial = iLoginType;
        }


        public int getUnbindAmount(){
            return unbindAmount;
        }

        /**
         * Stores the amount in unbindAmount; unbindAmountType is set separately by
         * setUnbindAmountType, and nothing here keeps the two in step.
         */
        public void setUnbindAmount( int iLoginType){
            this.unbindAmount = iLoginType;
        }

        public int getUnbindAmountType(){
            return unbindAmountType;
        }

        public void setUnbindAmountType( int iLoginType){
            this.unbindAmountType = iLoginType;
        }

        public boolean isRealNameFlag(){
            return realNameFlag;
        }

        public void setRealNameFlag(boolean realNameFlag){
            this.realNameFlag = realNameFlag;
        }

        /**
         * hasOldPassword starts false, so a user object built without this field reads as having
         * none.
         */
        public boolean isHasOldPassword(){
            return hasOldPassword;
        }

        public void setHasOldPassword(boolean hasOldPassword){
            this.hasOldPassword = hasOldPassword;
        }


    }


}
